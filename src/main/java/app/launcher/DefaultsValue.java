package app.launcher;

/** The shared defaults value read by DefaultsHolder's readers. */
public final class DefaultsValue {
}
