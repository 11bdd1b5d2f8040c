package app.launcher;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;

/** The tip card inviting to the usage-breaker survey; once dismissed it is marked shown and hidden. */
public final class UsageBreakerSurveyTip {
    /**
     * Property metadata for surveyShown; the Z in the getter signature marks it a boolean.
     */
    public static final KProperty[] properties = {
            new MutablePropertyReference1Impl(UsageBreakerSurveyTip.class, "surveyShown", "getSurveyShown()Z", 0)};

    public final PreferenceValue surveyShown;
    public final TipController tipController;
    /**
     * Starts true; held only in this instance, not in preferences.
     */
    public boolean visible = true;

    public UsageBreakerSurveyTip(PreferenceValue surveyShown, TipController tipController) {
        this.surveyShown = surveyShown;
        this.tipController = tipController;
    }
}
