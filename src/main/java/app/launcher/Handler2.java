package app.launcher;

public interface Handler2 {
    /**
     * Shared default token, created once when the interface is initialised.
     */
    Token DEFAULT_TOKEN = new Token(19);

    void submit(Task frem);

    Handle create(int resourceId, int index);

    void close();
}
