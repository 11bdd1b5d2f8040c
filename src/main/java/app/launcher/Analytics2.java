package app.launcher;

/** The analytics handle the home screen's helpers are given. */
public class Analytics2 {
}
