package app.launcher;

/** The sound service, a dependency-injection key. */
public class Sound {
}
