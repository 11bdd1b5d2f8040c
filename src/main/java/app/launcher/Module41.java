package app.launcher;

/** A service key of ServiceRegistry2; the container builds Shortcuts (DefinitionDispatcher 24) for it, which implements it. */
public interface Module41 {
}
