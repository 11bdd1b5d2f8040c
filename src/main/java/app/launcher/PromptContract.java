package app.launcher;

/** A prompt the launcher may offer: whether it should show now, and the dialog that shows it. */
public interface PromptContract {
    PromptDialog buildDialog(PromptScope promptScope, DialogContext host);

    boolean shouldShowSurvey(PromptScope promptScope);
}
