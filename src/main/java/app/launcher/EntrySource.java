package app.launcher;

/**
 * Where a cache entry came from.
 */
public interface EntrySource {
}
