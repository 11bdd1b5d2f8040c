package app.launcher;

/** The launcher's search indexer; key is the lock its checks run under. */
public class Indexer implements IndexerHolder {
    public final Object key = new Object();
    public int checks;
}
