package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The survey prompt's dialog closed: the prompt counts as acknowledged and is not offered again. */
public final class OnDismiss implements Function1<Object, Unit> {
    public final int kind;
    public final SurveyPrompt prompt;

    public OnDismiss(int kind, SurveyPrompt prompt) {
        this.kind = kind;
        this.prompt = prompt;
    }

    @Override
    public Unit invoke(Object builder) {
        // Closing counts like confirming: both set this flag to true, and nothing here sets it
        // back.
        prompt.acknowledgedFlag.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
