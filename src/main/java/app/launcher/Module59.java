package app.launcher;

/** A service key of ServiceRegistry2; the container builds Bridge (DefinitionDispatcher 27) for it, which implements it. */
public interface Module59 {
}
