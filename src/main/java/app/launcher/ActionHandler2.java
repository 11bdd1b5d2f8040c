package app.launcher;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

public final class ActionHandler2 extends SuspendStep implements ActionFunction {
	public final int actionIndex;

	public ActionHandler2(int arity, int index, Continuation2 continuation) {
		super(arity, continuation);
		this.actionIndex = index;
	}

	@Override
	public final Object run(Object context, Object anchor, Object continuation) {
		// The action index picks both the cast types and the step built; indexes 0 to 3 take a
		// view anchor, all others a context.
		switch (this.actionIndex) {
			case 0:
				ActionContext ctx0 = (ActionContext) context;
				View anchor0 = (View) anchor;
				Continuation2 cont0 = (Continuation2) continuation;
				// A fresh step keeps the same index, so process below runs the matching branch
				// with a fixed arity of 3.
				ActionHandler2 handler0 = new ActionHandler2(3, 0, cont0);
				VoidResult result0 = VoidResult.INSTANCE;
				handler0.process(result0);
				return VoidResult.INSTANCE;
			case 1:
				ActionContext ctx1 = (ActionContext) context;
				View anchor1 = (View) anchor;
				Continuation2 cont1 = (Continuation2) continuation;
				ActionHandler2 handler = new ActionHandler2(3, 1, cont1);
				VoidResult result1 = VoidResult.INSTANCE;
				handler.process(result1);
				return VoidResult.INSTANCE;
			case 2:
				ActionContext ctx2 = (ActionContext) context;
				View anchor2 = (View) anchor;
				Continuation2 cont2 = (Continuation2) continuation;
				ActionHandler2 handler2 = new ActionHandler2(3, 2, cont2);
				VoidResult result2 = VoidResult.INSTANCE;
				handler2.process(result2);
				return VoidResult.INSTANCE;
			case 3:
				ActionContext ctx3 = (ActionContext) context;
				View anchor3 = (View) anchor;
				Continuation2 cont3 = (Continuation2) continuation;
				ActionHandler2 handler3 = new ActionHandler2(3, 3, cont3);
				VoidResult result3 = VoidResult.INSTANCE;
				handler3.process(result3);
				return VoidResult.INSTANCE;
			default:
				ContextHolder ctx4 = (ContextHolder) context;
				Context argCtx = (Context) anchor;
				Continuation2 cont4 = (Continuation2) continuation;
				// Index 4 and above return the step's result instead of the unit value, so callers
				// receive the drawable.
				ActionHandler2 handler4 = new ActionHandler2(3, 4, cont4);
				VoidResult result4 = VoidResult.INSTANCE;
				return handler4.process(result4);
		}
	}

	@Override
	public final Object process(Object result) {
		switch (this.actionIndex) {
			case 0:
				// Rethrows if the resumed result carries a failure, before any work for that
				// index.
				CoroutineUtil.throwOnFailure(result);
				return VoidResult.INSTANCE;
			case 1:
				CoroutineUtil.throwOnFailure(result);
				return VoidResult.INSTANCE;
			case 2:
				CoroutineUtil.throwOnFailure(result);
				// Only index 2 logs an event; the other view actions just complete.
				Analytics3 analytics = Analytics3.Companion;
				EventLogger.logEvent(analytics, "notif_dialog_neutral");
				return VoidResult.INSTANCE;
			case 3:
				CoroutineUtil.throwOnFailure(result);
				return VoidResult.INSTANCE;
			default:
				CoroutineUtil.throwOnFailure(result);
				// A color of 0 is fully transparent, giving an empty drawable.
				Object drawable = new ColorDrawable(0);
				return drawable;
		}
	}
}
