/*
 * Three-argument suspend lambda that launches a TextUpdateTask in the TextController's scope.
 * invoke builds a fresh instance with the given completion and runs its body at once. Variant 0
 * always launches task kind 1; any other variant launches task kind 2, but only while the model's
 * state is not 3. The body returns right after launching, without waiting for the task.
 */
package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class WallpaperApplyContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Selects which of the two launch actions this instance performs.
    public final int variant;
    /**
     * Controller whose scope and model the body reads.
     */
    public final dralalio.launcher.text.TextController _this;

    public WallpaperApplyContinuation(dralalio.launcher.text.TextController controller, Continuation completion, int variant) {
        super(3, completion);
        this.variant = variant;
        this._this = controller;
    }

    @Override
    public final Object invoke(Object scope, Object view, Object completion) {
        switch (this.variant) {
            case 0:
                // The scope and view arguments are ignored; only the completion is carried into
                // the new instance, which keeps this variant.
                new WallpaperApplyContinuation(this._this, (Continuation) completion, 0).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                new WallpaperApplyContinuation(this._this, (Continuation) completion, 1).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.variant) {
            case 0:
                // throwOnFailure rethrows when the resumed value holds a failure, so no task is
                // launched after an error.
                ResultKt.throwOnFailure(result);
                dralalio.launcher.text.TextController controller = this._this;
                // launch returns at once with default start, so the task runs on its own in the
                // controller's scope.
                BuildersKt.launch
                        (controller.scope,
                                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TextUpdateTask(controller, null, 1));
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(result);
                // While the model reports state 3 nothing is launched and the lambda just returns
                // Unit.
                if (this._this.model.getState() != 3) {
                    dralalio.launcher.text.TextController controller2 = this._this;
                    BuildersKt.launch
                            (controller2.scope,
                                    EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TextUpdateTask(controller2, null, 2));
                }
                return Unit.INSTANCE;
        }
    }
}
