package app.launcher;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** Builds and shows the prompt dialogs: icon, title, optional message and one button. */
public final class SurveyDialogBuilder {

    /**
     * Shows the dialog on host's context. onConfirm is the button's action, onDismiss runs when
     * the dialog closes (after the button, or when cancelled). The trailing int is the Kotlin
     * defaults mask of the original call; every argument is given here.
     */
    public static PromptDialog create(SurveyDialogBuilder builder, DialogContext host, int title,
                                      CharSequence message, int button, int icon,
                                      Function3 onConfirm, Function1 onDismiss, int mask) {
        Context context = host.context;
        // The block sets up the builder before the dialog is shown, and it must return Unit
        // because it is a Kotlin Function1 called from Java.
        DialogBuilder dialog = DialogBuilders.show(context, (Function1) b -> {
            DialogBuilder d = (DialogBuilder) b;
            d.setTitle(context.getText(title));
            // Trailing numbers such as 2 and 6 are Kotlin defaults masks: the callee fills the
            // arguments they flag with its own defaults.
            DialogBuilders.setIcon(d, icon, 2);
            // A null message adds no message row, so the dialog has only its title, icon and
            // button.
            if (message != null) {
                DialogBuilders.setMessage(d, message, 6);
            }
            DialogBuilders.setButton(d, context.getText(button), null, false, false, onConfirm, 2);
            // This runs on every close, so it also runs after the button's onConfirm.
            d.setOnDialogClosedListener(onDismiss);
            return kotlin.Unit.INSTANCE;
        });
        return new PromptDialog(dialog);
    }
}
