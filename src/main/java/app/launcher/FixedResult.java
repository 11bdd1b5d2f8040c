package app.launcher;

/** A result fixed when the action was made, returned whatever the help options' state is. */
public final class FixedResult {
    public final Object value;

    public FixedResult(Object value) {
        // Set once and final, so later help-option state cannot change it.
        this.value = value;
    }
}
