package app.launcher;

/** A service key of ServiceRegistry2; the container builds Vault (DefinitionDispatcher 26) for it, which implements it. */
public interface Module58 {
}
