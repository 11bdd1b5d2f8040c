package app.launcher;

/**
 * A buffer the help-option routing keeps across a suspension.
 */
public final class ByteBuffer2 {
}
