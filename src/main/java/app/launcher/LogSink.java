package app.launcher;

/** Built by ProviderFactory 26 from its scope dependencies (a dependency-injection product). */
public class LogSink {
    public final Repository2 repository2;

    /**
     * Stores the single dependency as given, and null is not rejected.
     */
    public LogSink(Repository2 repository2) {
        this.repository2 = repository2;
    }
}
