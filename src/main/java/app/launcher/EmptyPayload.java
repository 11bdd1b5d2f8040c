package app.launcher;

/** The default field a format builder adds when asked for nothing in particular. */
public final class EmptyPayload {
}
