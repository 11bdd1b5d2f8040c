package app.launcher;

/** Holds the shared defaults value; reading it is all the no-op bind option does. */
public final class DefaultsHolder {
    /**
     * One instance per class loader, created when the class loads.
     */
    public static final DefaultsValue VALUE = new DefaultsValue();
}
