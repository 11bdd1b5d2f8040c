/*
 * The coroutine machinery calls create to get a copy bound to a completion and then runs
 * invokeSuspend. That single step updates the model without suspending.
 */
package app.launcher;

import dralalio.launcher.text.TextController;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Coroutine body that refreshes the text feature's model in the given mode. */
public final class TextUpdateTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TextController controller;
    public final int mode;

    public TextUpdateTask(TextController controller, Continuation completion, int mode) {
        // Arity 2 matches the Function2 it implements.
        super(2, completion);
        this.controller = controller;
        this.mode = mode;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new TextUpdateTask(controller, completion, mode);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invoke builds a fresh instance, so every launch runs with its own continuation
        // state.
        return ((TextUpdateTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, so the update never runs on a failure.
        ResultKt.throwOnFailure(result);
        controller.model.update(mode);
        return Unit.INSTANCE;
    }
}
