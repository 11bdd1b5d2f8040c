package app.launcher;

import kotlin.jvm.functions.Function1;

/** The "Pro feature discovered" dialog's state: what runs when it closes without buying. */
public final class ProFeatureParams {
    /**
     * Final, so the close action is fixed once the dialog state exists.
     */
    public final Function1 negativeAction;

    public ProFeatureParams(Function1 negativeAction) {
        this.negativeAction = negativeAction;
    }
}
