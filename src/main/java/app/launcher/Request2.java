package app.launcher;

/** The request side of a {@link ReadResult}. */
public final class Request2 {
}
