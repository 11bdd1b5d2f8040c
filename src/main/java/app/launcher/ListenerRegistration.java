package app.launcher;

/** A listener's entry in a registry that holds entries weakly; removal finds it by identity. */
public final class ListenerRegistration {
}
