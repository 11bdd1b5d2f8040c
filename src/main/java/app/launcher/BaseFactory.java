package app.launcher;

/** Opens streams by link: each open is a deferred result, and a link may be turned off. */
public abstract class BaseFactory {
    /**
     * The stream arrives through the DeferredResult, not as a direct return value.
     */
    public abstract DeferredResult openStream(String link, String type);

    public abstract boolean isEnabled(String link);
}
