package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The e-mail-required dialog's continue button (a suspend click handler: dialog, view,
 * continuation): hands the dialog to the prompt, which goes on with the purchase.
 */
public final class EmailContinuation implements Function3<Object, Object, Object, Object> {
    public final EmailPrompt prompt;
    public final int index;

    public EmailContinuation(EmailPrompt prompt, Object completion, int index) {
        this.prompt = prompt;
        this.index = index;
    }

    @Override
    public Object invoke(Object dialog, Object view, Object continuation) {
        prompt.onContinue.invoke(dialog);
        return Unit.INSTANCE;
    }
}
