package app.launcher;

/** Holds the provider a touch refreshes. */
public class ProviderHolder {
    /**
     * Untyped and mutable; null until a provider is assigned.
     */
    public Object provider;
}
