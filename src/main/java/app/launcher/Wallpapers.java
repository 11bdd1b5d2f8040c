package app.launcher;

/** The wallpapers service, a dependency-injection key. */
public class Wallpapers {
}
