package app.launcher;

/** A page that runs searches. */
public interface SearchHost {
}
