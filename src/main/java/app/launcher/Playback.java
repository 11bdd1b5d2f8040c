package app.launcher;

/** The launcher's media playback service, a dependency-injection key. */
public class Playback {
}
