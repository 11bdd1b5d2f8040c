/*
 * BaseSpec variant that hands owner and listener to its parent and always reports itself enabled.
 */
package app.launcher;

public final class AlwaysTrueSpec extends BaseSpec {
    public AlwaysTrueSpec(Owner owner, Listener listener) {
        super(owner, listener);
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }
}
