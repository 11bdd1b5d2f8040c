package app.launcher;

/** The app drawer service, a dependency-injection key. */
public class Drawer {
}
