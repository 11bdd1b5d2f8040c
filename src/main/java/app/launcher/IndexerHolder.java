package app.launcher;

/** The key the launcher's Indexer is registered under. */
public interface IndexerHolder {
}
