package app.launcher;

/** The launcher's intents service, a dependency-injection key. */
public class Intents {
}
