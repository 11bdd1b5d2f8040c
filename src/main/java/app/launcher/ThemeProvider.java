package app.launcher;

/** The current theme. */
public class ThemeProvider {
}
