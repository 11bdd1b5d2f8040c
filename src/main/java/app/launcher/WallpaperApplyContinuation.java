package app.launcher;

/**
 * Coroutine body with arity 3 whose behaviour is chosen by variant: 0 always launches
 * TextUpdateTask mode 1, any other value launches mode 2 unless the model state is 3.
 */
public final class WallpaperApplyContinuation extends SuspendLambdaBase implements ActionFunction {
    // Selects which of the two launch actions this instance performs.
    public final int variant;
    public final dralalio.launcher.text.TextController _this;

    public WallpaperApplyContinuation(dralalio.launcher.text.TextController controller, CoroutineContinuation completion, int variant) {
        this.variant = variant;
        this._this = controller;
        super(3, completion);
    }

    @Override
    public final Object invoke(Object scope, Object view, Object completion) {
        // Each call builds a fresh instance bound to the given completion, so this instance is
        // only a factory and keeps no per-call state.
        switch (this.variant) {
            case 0:
                new WallpaperApplyContinuation(this._this, (CoroutineContinuation) completion, 0).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            default:
                new WallpaperApplyContinuation(this._this, (CoroutineContinuation) completion, 1).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.variant) {
            case 0:
                // A failed result is rethrown here before anything is launched.
                ResultUtils.throwOnFailure(result);
                dralalio.launcher.text.TextController controller = this._this;
                CoroutineBuilders.launch
                        (controller.scope,
                                null, 0, new TextUpdateTask(controller, null, 1), 3);
                return UnitValue.INSTANCE;
            default:
                ResultUtils.throwOnFailure(result);
                // Mode 2 is skipped only while the model reports state 3; every other state starts
                // the update.
                if (((dralalio.launcher.text.TextModel) this._this.model).getState() != 3) {
                    dralalio.launcher.text.TextController controller2 = this._this;
                    CoroutineBuilders.launch
                            (controller2.scope,
                                    null, 0, new TextUpdateTask(controller2, null, 2), 3);
                }
                return UnitValue.INSTANCE;
        }
    }
}
