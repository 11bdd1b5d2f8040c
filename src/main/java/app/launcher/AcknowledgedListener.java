package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Hears the survey prompt's acknowledged flag change and tells the prompt's host. */
public final class AcknowledgedListener implements Function1<Object, Unit> {
    public final int kind;
    public final SurveyPrompt prompt;

    public AcknowledgedListener(int kind, SurveyPrompt prompt) {
        this.kind = kind;
        this.prompt = prompt;
    }

    @Override
    public Unit invoke(Object acknowledged) {
        // Any change tells the host about the whole prompt.
        prompt.host.onPromptChanged(prompt);
        return Unit.INSTANCE;
    }
}
