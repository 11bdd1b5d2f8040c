package app.launcher;

import com.google.firebase.analytics.FirebaseAnalytics;

import dralalio.launcher.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/**
 * The "request my analytics data" dialog's job, run when it shows: the loading spinner gives way
 * to this install's analytics id, which a data request must name.
 */
public final class HomeTask implements Function3 {
    public final HomeController controller;
    public final Continuation completion;
    public final int arity;

    public HomeTask(HomeController controller, Continuation completion, int arity) {
        this.controller = controller;
        this.completion = completion;
        this.arity = arity;
    }

    @Override
    public Object invoke(Object dialog, Object shown, Object continuation) {
        DialogBuilder builder = (DialogBuilder) dialog;
        String id = FirebaseAnalytics.getInstance().getAppInstanceId();
        // The spinner is cleared before the message is set, so the rendered view shows the id and
        // not the loading state.
        builder.loading = false;
        DialogBuilders.setMessage(builder, builder.context.getString(R.string.analytics_request_data_message, id), 6);
        // Renders again from the builder so the new state reaches the dialog.
        builder.dialog.setContentView(DialogBuilders.render(builder));
        return Unit.INSTANCE;
    }
}
