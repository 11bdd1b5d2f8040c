package app.launcher;

/**
 * A provider of app resources; the int picks which.
 */
public final class ResourceProvider {
    public final int index;

    public ResourceProvider(int index) {
        this.index = index;
    }
}
