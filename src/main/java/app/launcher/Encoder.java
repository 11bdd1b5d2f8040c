package app.launcher;

/** The encoder service, a dependency-injection key. */
public class Encoder {
}
