/*
 * Decides whether to offer a survey asking how the user discovered the launcher, and builds that
 * survey's dialog. It is shown only when three things hold: a remote config flag is true, the time
 * since the stored first start lies inside a fixed window, and a stored acknowledged flag is
 * false. The constructor reads that flag from SharedPreferences and registers a change listener on
 * it. The confirm and dismiss handlers given to the dialog both hold a reference back to this
 * prompt.
 */
package app.launcher;

import android.content.SharedPreferences;

import dralalio.launcher.R;
import kotlin.jvm.internal.PropertyReference;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlinx.coroutines.CoroutineDispatcher;

public final class SurveyPrompt implements PromptContract {
    public final CoroutineDispatcher dispatcher;
    public final SharedPreferences preferences;
    public final AppConfig remoteConfig;
    public final PromptHost host;
    public final Navigator navigator;
    public final PreferenceValue acknowledgedFlag;
    private static final PromptCompanion Companion;
    public static final PropertyReference[] PROPERTIES;
    static {
        PropertyReference1Impl property = new PropertyReference1Impl(SurveyPrompt.class,
                "surveyAlreadyAcknowledged", "getSurveyAlreadyAcknowledged()Z", 0);
        PROPERTIES = new PropertyReference[]{property};
        Companion = new PromptCompanion();
    }

    public SurveyPrompt(CoroutineDispatcher dispatcher, SharedPreferences preferences, AppConfig remoteConfig, PromptHost host, Navigator navigator) {
        this.dispatcher = dispatcher;
        this.preferences = preferences;
        this.remoteConfig = remoteConfig;
        this.host = host;
        this.navigator = navigator;
        String key = "dralalio.launcher.key.DISCOVERY_CHANNEL_SURVEY_ACKNOWLEDGED";
        // The flag defaults to false, so a fresh install counts as not yet having acknowledged the
        // survey.
        PreferenceValue flag = AddressFormatter.booleanPref(preferences, key, false);
        AcknowledgedListener callback = new AcknowledgedListener(18, this);
        flag.addChangeListener(callback);
        acknowledgedFlag = flag;
    }

    // Survey is offered between 3 and 5 days after the first start, in milliseconds.
    public final static SerializableInput surveyDelayWindow = new SerializableInput(259200000L, 432000000L);

    @Override
    public final PromptDialog buildDialog(PromptScope promptScope, DialogContext host) {
        SurveyDialogBuilder builder = (SurveyDialogBuilder) host.host;
        return SurveyDialogBuilder.create(
                builder,
                host,
                R.string.dc_survey_how_did_you_discovery_title,
                null,
                R.string.button_let_us_know,
                R.drawable.ic_ip_act_survey,
                new OnConfirm(17, this),
                new OnDismiss(12, this), 212);
    }

    @Override
    public final boolean shouldShowSurvey(PromptScope promptScope) {
        Boolean enabledFlag = remoteConfig.getFlag("discovery_channel_survey_enabled");
        // A missing remote flag counts as disabled, so the survey stays hidden until remote config
        // supplies true.
        boolean surveyEnabled = enabledFlag != null ? enabledFlag.booleanValue() : false;
        SerializableInput delayWindow = surveyDelayWindow;
        long timeStampMin = delayWindow.minDelay;
        long timeStampMax = delayWindow.maxDelay;
        // When no first start time is stored, the default 0 makes the elapsed time equal to the
        // full current epoch time. That is far past the window, so the survey is not shown.
        long timeSinceInstall = System.currentTimeMillis() - preferences.getLong("dralalio.launcher.key.FIRST_START_TIME", 0L);
        // Both ends are inclusive: exactly 259200000 ms (3 days) and exactly 432000000 ms (5 days)
        // after first start both qualify, but 432000001 ms does not.
        boolean inDelayWindow = timeStampMin <= timeSinceInstall && timeSinceInstall <= timeStampMax;
        PropertyReference property = PROPERTIES[0];
        // The acknowledged flag is read again on every call, so once it is set the next check
        // returns false.
        return !((Boolean) acknowledgedFlag.getValue()) && surveyEnabled && inDelayWindow;
    }
}
