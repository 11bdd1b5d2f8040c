package app.launcher;

/** The app-update checker. */
public class Updates {
}
