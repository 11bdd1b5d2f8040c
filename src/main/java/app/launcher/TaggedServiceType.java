package app.launcher;

/** A service type named by its tag. */
public final class TaggedServiceType implements ServiceType {
    /**
     * equals is not overridden, so two instances with the same tag are not equal.
     */
    public final int tag;

    public TaggedServiceType(int tag) {
        this.tag = tag;
    }
}
