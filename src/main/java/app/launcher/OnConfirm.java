package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The survey prompt's button: the user took up the survey, so the prompt is acknowledged. */
public final class OnConfirm implements Function3<Object, Object, Object, Unit> {
    public final int kind;
    public final SurveyPrompt prompt;

    public OnConfirm(int kind, SurveyPrompt prompt) {
        this.kind = kind;
        this.prompt = prompt;
    }

    @Override
    public Unit invoke(Object builder, Object view, Object continuation) {
        // Sets the same flag OnDismiss sets, so confirming and closing both leave the prompt
        // acknowledged and not offered again.
        prompt.acknowledgedFlag.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
