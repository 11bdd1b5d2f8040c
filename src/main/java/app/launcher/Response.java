package app.launcher;

/** The response side of a {@link ReadResult}. */
public final class Response {
}
