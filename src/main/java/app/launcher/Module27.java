package app.launcher;

/** A service key of ServiceRegistry2; the container builds RemoteClient (DefinitionDispatcher 21) for it, which implements it. */
public interface Module27 {
}
