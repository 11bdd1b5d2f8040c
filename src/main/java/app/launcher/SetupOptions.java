package app.launcher;

/** How the setup runs: whether its steps may be skipped. */
public final class SetupOptions {
    /**
     * Every step's isSkippable reads this, so it applies to all steps that share these options.
     */
    public final boolean skippable;

    public SetupOptions(boolean skippable) {
        this.skippable = skippable;
    }
}
