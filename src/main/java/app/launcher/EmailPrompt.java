package app.launcher;

import kotlin.jvm.functions.Function1;

/** The e-mail-required dialog's state: what continues the purchase once the user goes on. */
public final class EmailPrompt {
    /**
     * The only state the prompt keeps: the callback that continues the purchase.
     */
    public final Function1 onContinue;

    public EmailPrompt(Function1 onContinue) {
        this.onContinue = onContinue;
    }
}
