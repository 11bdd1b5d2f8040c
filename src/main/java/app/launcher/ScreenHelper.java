package app.launcher;

/** Screen helpers built once every home-screen dependency resolves. */
public class ScreenHelper {
}
