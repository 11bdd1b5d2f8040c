/*
 * A button callback that only keeps its dialog info and case number. Invoking it returns Unit at
 * once without reading the dialog, view or continuation.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/** The action of a button a DialogHolder hands to a dialog (DialogBuilder.reloadContent). */
public class ButtonAction implements Function3<Object, Object, Continuation<? super Unit>, Object> {
    public final DialogInfo info;
    public final int caseId;

    /**
     * The completion continuation is accepted but not stored.
     */
    public ButtonAction(DialogInfo info, Continuation<?> completion, int caseId) {
        this.info = info;
        this.caseId = caseId;
    }

    @Override
    public Object invoke(Object dialog, Object view, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
