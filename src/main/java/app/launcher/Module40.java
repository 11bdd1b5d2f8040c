package app.launcher;

/** A service key of ServiceRegistry2; the container builds Repository (DefinitionDispatcher 23) for it, which implements it. */
public interface Module40 {
}
