package app.launcher;

/** The display service, a dependency-injection key. */
public class Display {
}
