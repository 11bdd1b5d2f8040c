package app.launcher;

/** The built-in service types. */
public final class DefaultServiceTypes {
    /**
     * Created once when the class loads and shared by every user.
     */
    public static final ServiceType PRIMARY = new TaggedServiceType(0);

    private DefaultServiceTypes() {
    }
}
