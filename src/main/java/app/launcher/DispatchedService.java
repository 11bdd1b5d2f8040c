package app.launcher;

/** A service key of ServiceRegistry2; the container builds SessionStore (DefinitionDispatcher 22) for it, which implements it. */
public interface DispatchedService {
}
