package app.launcher;

/** An object built over one of the merged actions picked by {@link ActionArgs}. */
public class ActionBase {
    /**
     * It is fixed at construction, so the picked action never changes.
     */
    public final ActionArgs args;

    public ActionBase(ActionArgs args) {
        this.args = args;
    }
}
