/*
 * Runs one of several small coroutine bodies, chosen by actionIndex. invoke casts its three
 * arguments, builds a fresh instance bound to the given continuation, and runs that instance's
 * invokeSuspend with Unit as the resumed result. Index 2 logs the notif_dialog_neutral event. The
 * default branch yields a transparent drawable. The other indices only rethrow a failed result.
 */
package app.launcher;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class ActionHandler2 extends SuspendLambda implements Function3<Object, Object, Object, Object> {
	/**
	 * Selects the branch in both invoke and invokeSuspend. Values 0 to 3 have their own cases, and
	 * any other value falls to default.
	 */
	public final int actionIndex;

	/**
	 * invoke always passes 3 as arity, matching the three arguments of Function3.
	 */
	public ActionHandler2(int arity, int index, Continuation continuation) {
		super(arity, continuation);
		this.actionIndex = index;
	}

	@Override
	public final Object invoke(Object context, Object anchor, Object continuation) {
		// Each cast throws ClassCastException when an argument has the wrong type, before any work
		// is done.
		switch (this.actionIndex) {
			case 0:
				ActionContext ctx0 = (ActionContext) context;
				View anchor0 = (View) anchor;
				Continuation cont0 = (Continuation) continuation;
				ActionHandler2 handler0 = new ActionHandler2(3, 0, cont0);
				Unit result0 = Unit.INSTANCE;
				handler0.invokeSuspend(result0);
				return Unit.INSTANCE;
			case 1:
				ActionContext ctx1 = (ActionContext) context;
				View anchor1 = (View) anchor;
				Continuation cont1 = (Continuation) continuation;
				ActionHandler2 handler = new ActionHandler2(3, 1, cont1);
				Unit result1 = Unit.INSTANCE;
				handler.invokeSuspend(result1);
				return Unit.INSTANCE;
			case 2:
				ActionContext ctx2 = (ActionContext) context;
				View anchor2 = (View) anchor;
				Continuation cont2 = (Continuation) continuation;
				ActionHandler2 handler2 = new ActionHandler2(3, 2, cont2);
				Unit result2 = Unit.INSTANCE;
				handler2.invokeSuspend(result2);
				return Unit.INSTANCE;
			case 3:
				ActionContext ctx3 = (ActionContext) context;
				View anchor3 = (View) anchor;
				Continuation cont3 = (Continuation) continuation;
				ActionHandler2 handler3 = new ActionHandler2(3, 3, cont3);
				Unit result3 = Unit.INSTANCE;
				handler3.invokeSuspend(result3);
				return Unit.INSTANCE;
			// Any index other than 0 to 3 lands here and expects a ContextHolder and a Context.
			// The new instance always gets index 4, so invokeSuspend takes its default branch, and
			// its drawable is returned instead of Unit.
			default:
				ContextHolder ctx4 = (ContextHolder) context;
				Context argCtx = (Context) anchor;
				Continuation cont4 = (Continuation) continuation;
				ActionHandler2 handler4 = new ActionHandler2(3, 4, cont4);
				Unit result4 = Unit.INSTANCE;
				return handler4.invokeSuspend(result4);
		}
	}

	@Override
	public final Object invokeSuspend(Object result) {
		switch (this.actionIndex) {
			// throwOnFailure rethrows only if result wraps a failure. With the Unit passed from
			// invoke, it returns normally.
			case 0:
				ResultKt.throwOnFailure(result);
				return Unit.INSTANCE;
			case 1:
				ResultKt.throwOnFailure(result);
				return Unit.INSTANCE;
			case 2:
				ResultKt.throwOnFailure(result);
				Analytics3 analytics = Analytics3.Companion;
				EventLogger.logEvent(analytics, "notif_dialog_neutral");
				return Unit.INSTANCE;
			case 3:
				ResultKt.throwOnFailure(result);
				return Unit.INSTANCE;
			default:
				ResultKt.throwOnFailure(result);
				// Color 0 has zero alpha, so the drawable is fully transparent.
				Object drawable = new ColorDrawable(0);
				return drawable;
		}
	}
}
