/*
 * Maps a numeric index (0–9) to one help-dialog action and runs it as a Kotlin suspend lambda that
 * finishes without ever suspending. invoke is the entry point: it builds a fresh copy carrying the
 * same index, stores the supplied holder on it, and runs invokeSuspend on that copy. invokeSuspend
 * then opens a help page through LinkOpener (indices 0–3), or logs an analytics event and starts a
 * VIEW intent through ActivityLauncher (indices 4 and up). The holder's context is the only state
 * the two methods share.
 */
package app.launcher;

import android.content.Intent;
import android.net.Uri;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class HelpOptionsLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    /**
     * Set only by invoke on the copy it creates; invokeSuspend needs it non-null, because every
     * branch reads holder.context.
     */
    public ContextHolder activity;

    /**
     * Fixed at construction and read by both methods to choose a branch; values 0–8 have their own
     * cases and anything else falls to the default.
     */
    public final int index;
    /**
     * Every copy made by invoke passes an arity of 3, matching the three parameters of invoke.
     */
    public HelpOptionsLambda(int arity, int index, Continuation completion) {
        super(arity, completion);
        this.index = index;
    }

    /**
     * The view argument is never read. A holder that is not a ContextHolder, or a continuation
     * that is not a Continuation, fails the casts with ClassCastException. Unit is always
     * returned, because invokeSuspend completes within the call.
     */
    @Override
    public final Object invoke(Object holderArg, Object view, Object continuationArg) {
        // Each call runs a fresh copy of this branch bound to the given holder.
        int selected = this.index;
        ContextHolder holder = (ContextHolder)holderArg;
        Continuation continuation = (Continuation)continuationArg;
        // The cases differ only in the index they copy, except the default, which always uses 9;
        // for example, index 12 yields a copy with index 9 and so runs the bug-report action.
        switch (selected) {
            case 0: {
                HelpOptionsLambda lambda = new HelpOptionsLambda(3, 0, continuation);
                lambda.activity = holder;
                // Passing Unit as the result means throwOnFailure in the copy finds no failure and
                // goes on to the action.
                lambda.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }

            case 1: {
                HelpOptionsLambda lambda = new HelpOptionsLambda(3, 1, continuation);
                lambda.activity = holder;
                lambda.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }

            case 2: {
                HelpOptionsLambda lambda = new HelpOptionsLambda(3, 2, continuation);
                lambda.activity = holder;
                lambda.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }

            case 3: {
                HelpOptionsLambda lambda = new HelpOptionsLambda(3, 3, continuation);
                lambda.activity = holder;
                lambda.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }

            case 4: {
                HelpOptionsLambda lambda = new HelpOptionsLambda(3, 4, continuation);
                lambda.activity = holder;
                lambda.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }

            case 5: {
                HelpOptionsLambda lambda = new HelpOptionsLambda(3, 5, continuation);
                lambda.activity = holder;
                lambda.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }

            case 6: {
                HelpOptionsLambda lambda = new HelpOptionsLambda(3, 6, continuation);
                lambda.activity = holder;
                lambda.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }

            case 7: {
                HelpOptionsLambda lambda = new HelpOptionsLambda(3, 7, continuation);
                lambda.activity = holder;
                lambda.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }

            case 8: {
                HelpOptionsLambda lambda = new HelpOptionsLambda(3, 8, continuation);
                lambda.activity = holder;
                lambda.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }

            default: {
                HelpOptionsLambda lambda = new HelpOptionsLambda(3, 9, continuation);
                lambda.activity = holder;
                lambda.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // If this instance was not prepared by invoke, holder is null and the first holder.context
        // read throws NullPointerException.
        ContextHolder holder = this.activity;
        switch (this.index) {
            case 0: {
                // Rethrows the exception when the lambda is resumed with a failed Result, so no
                // link opens in that case.
                ResultKt.throwOnFailure(object);
                // Indices 0–3 open their page directly through LinkOpener and log no analytics
                // event.
                LinkOpener.open(holder.context, "https://help.homescreen.example/article/147-app-categorization");
                return Unit.INSTANCE;
            }

            case 1: {
                ResultKt.throwOnFailure(object);
                // Opens the same article as case 0.
                LinkOpener.open(holder.context, "https://help.homescreen.example/article/147-app-categorization");
                return Unit.INSTANCE;
            }

            case 2: {
                ResultKt.throwOnFailure(object);
                LinkOpener.open(holder.context, "https://help.homescreen.example/article/179-backup-restore");
                return Unit.INSTANCE;
            }

            case 3: {
                ResultKt.throwOnFailure(object);
                LinkOpener.open(holder.context, "https://help.homescreen.example/article/115-pop-ups");
                return Unit.INSTANCE;
            }

            case 4: {
                ResultKt.throwOnFailure(object);
                // Indices 4 and up log the event before building the intent, so the event is
                // already recorded if starting the activity throws.
                Analytics.logEvent(Analytics3.Companion, "help_dialog_request_feature_show_all");
                // Builds a plain VIEW intent from the parsed URI and hands it, with the holder's
                // context, to ActivityLauncher.
                ActivityLauncher.start(new Intent("android.intent.action.VIEW", Uri.parse("https://feedback.homescreen.example/?b=67caf0f063e0bd23b433f20a")), holder.context, null);
                return Unit.INSTANCE;
            }

            case 5: {
                ResultKt.throwOnFailure(object);
                Analytics.logEvent(Analytics3.Companion, "help_dialog_request_feature_open_issue");
                ActivityLauncher.start(new Intent("android.intent.action.VIEW", Uri.parse("https://help.homescreen.example/article/44-feature-requests")), holder.context, null);
                return Unit.INSTANCE;
            }

            case 6: {
                ResultKt.throwOnFailure(object);
                Analytics.logEvent(Analytics3.Companion, "help_dialog_how_to_more");
                ActivityLauncher.start(new Intent("android.intent.action.VIEW", Uri.parse("https://help.homescreen.example/category/22-how-tos")), holder.context, null);
                return Unit.INSTANCE;
            }

            case 7: {
                ResultKt.throwOnFailure(object);
                Analytics.logEvent(Analytics3.Companion, "help_dialog_pro_more");
                ActivityLauncher.start(new Intent("android.intent.action.VIEW", Uri.parse("https://help.homescreen.example/category/87-pro")), holder.context, null);
                return Unit.INSTANCE;
            }

            case 8: {
                ResultKt.throwOnFailure(object);
                Analytics.logEvent(Analytics3.Companion, "help_dialog_report_show_all");
                ActivityLauncher.start(new Intent("android.intent.action.VIEW", Uri.parse("https://feedback.homescreen.example/?b=67caf1aac392daef53b12d76")), holder.context, null);
                return Unit.INSTANCE;
            }

            // Reached for index 9 and any index above 8. It uses the same feedback target as case
            // 8 but logs its own event name, so analytics can tell the two entries apart.
            default: {
                ResultKt.throwOnFailure(object);
                Analytics.logEvent(Analytics3.Companion, "help_dialog_report_bug_open_issue");
                ActivityLauncher.start(new Intent("android.intent.action.VIEW", Uri.parse("https://feedback.homescreen.example/?b=67caf1aac392daef53b12d76")), holder.context, null);
                return Unit.INSTANCE;
            }
        }
    }
}
