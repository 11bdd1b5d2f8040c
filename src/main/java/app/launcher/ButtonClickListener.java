/*
 * Turns a press of a dialog's enable or disable button into one boolean for the callback. The
 * value depends on caseId alone, and invoke finishes with Unit right away.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The enable / disable buttons of DialogBuilder.addEnableDisableButtons: case 0 hands true (enable
 * or keep enabled) to the callback, case 1 hands false.
 */
public class ButtonClickListener implements Function3<Object, Object, Continuation<? super Unit>, Object> {
    public final boolean wasEnabled;
    public final Function3 errorCallback;
    public final Function1 callback;
    public final int caseId;

    public ButtonClickListener(boolean wasEnabled, Function3 errorCallback, Function1 callback,
                               Continuation<?> completion, int caseId) {
        this.wasEnabled = wasEnabled;
        this.errorCallback = errorCallback;
        this.callback = callback;
        this.caseId = caseId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object dialog, Object view, Continuation<? super Unit> continuation) {
        // caseId 0 passes true, and any other case passes false; for example, 1 passes false. The
        // callback runs before invoke returns.
        callback.invoke(caseId == 0);
        return Unit.INSTANCE;
    }
}
