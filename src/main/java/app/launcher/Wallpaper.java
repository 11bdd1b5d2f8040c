package app.launcher;

/** The launcher's wallpaper service, a dependency-injection key. */
public class Wallpaper {
}
