/*
 * Builds the favorites step of the launcher setup flow: a title and two informational rows, a
 * summary of how many apps are selected, and the continue handling. Continuing with at least one
 * selected app runs the base continue and then saveFavorites, which closes out the current
 * SetupSession held by the controller's sessionState. That shared session state also controls
 * whether the step can be skipped.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.core.text.HtmlCompat;

import app.launcher.Linearities.Linearity;
import app.launcher.SetupSession.Intents;
import app.launcher.StepHost.DataSource;

import dralalio.launcher.R;

import java.util.List;
import java.util.Locale;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class FavoritesSetupStep extends SetupStep {
    public final SetupController setupController;
    public final List items;

    public FavoritesSetupStep(SetupController setupController, StepHost stepHost, Profile profile, SetupOptions setupOptions, AppConfig appConfig) {
        super(((DataSource) stepHost.source).context, ((DataSource) stepHost.source).scope, stepHost, profile, setupOptions, 28);
        this.setupController = setupController;
        // The new-flow flag picks between string variants here and for the title and
        // recommendation text below.
        Row starRow = RowFactory.create(this.rowFactory, FeatureFlags.isNewFlow(appConfig) ? R.string.favorites_description_v2 : R.string.favorites_description, null, 4, 0, null, 0, R.drawable.ic_ip_act_star, null, null, true, null, 0L, null, 7610);
        RowFactory rowFactory = this.rowFactory;
        String recommended = this.context.getString(FeatureFlags.isNewFlow(appConfig) ? R.string.eight_favorites_recommended_long_v3 : R.string.eight_favorites_recommended_long_v2);
        Linearity linearity = Linearities.DEFAULT;
        // The recommendation string may hold HTML, so it is parsed and turned back into plain text
        // for the row.
        Row checkRow = RowFactory.create(rowFactory, 0, HtmlCompat.fromHtml(recommended, HtmlCompat.FROM_HTML_MODE_LEGACY).toString(), 4, 0, null, 0, R.drawable.ic_ip_act_check_circle, null, null, true, null, 0L, null, 7609);
        // The list always holds the title, star row and check row in that order, backed by a
        // fixed-size array.
        this.items = ArraysKt.asList(new SetupItem[]{new TitleItem(this.context, FeatureFlags.isNewFlow(appConfig) ? R.string.edit_favorites_screen_title : R.string.pref_select_favorites, 0, null, null, 60), starRow, checkRow});
    }

    @Override
    public final List getItems() {
        return this.items;
    }

    @Override
    public final boolean isSkippable() {
        // While a session is current the step cannot be skipped; otherwise the base rule decides.
        if (this.setupController.sessionState.current() != null) {
            return false;
        }
        return super.isSkippable();
    }

    @Override
    public final Summary getSummary() {
        int size = this.selection.size();
        Context context = this.context;
        // With 3 apps selected, the plural text for 3 and the short recommendation are joined by
        // the middot template.
        return new Summary(context.getString(R.string.concatenation_middot, context.getResources().getQuantityString(R.plurals.select_apps, size, Integer.valueOf(size)), context.getText(R.string.eight_favorites_recommended_short)), 1, false, null, 26);
    }

    @Override
    public final void onContinue(View view) {
        // An empty selection runs StepAction code 3 instead of saving.
        if (this.selection.size() == 0) {
            UiActions.run(this.owner, new StepAction(3, this));
        } else {
            super.onContinue(view);
            saveFavorites();
        }
    }

    public final void saveFavorites() {
        // Set before the null check, so the step counts as completed even without a session.
        this.completed = true;
        SessionState sessionState = this.setupController.sessionState;
        SetupSession setupSession = (SetupSession) sessionState.current();
        if (setupSession == null) {
            return;
        }
        Intents intents = setupSession.channel;
        intents.send(new NetworkEvent(intents.network.instance, Mode.NONE, new int[0], 8));
        // Analytics and preference writes happen only for a session not yet saved.
        if (!setupSession.alreadySaved) {
            int size = ((DataSource) setupSession.source).context.selectedApps.size();
            Bundle bundle = new Bundle();
            bundle.putInt("value", size);
            AnalyticsEvents.Companion.getClass();
            EventLogger.log("added_to_favorites", bundle);
            AnalyticsConstants.Companion.getClass();
            // The second event fires only when the default locale's language is English.
            if ("en".equals(Locale.getDefault().getLanguage())) {
                EventLogger.log("added_to_favorites_english", bundle);
            }
            SharedPreferences.Editor editorEdit = setupSession.preferences.edit();
            editorEdit.putInt("dralalio.launcher.key.CHANGELOG_VERSION_CODE", 1513);
            editorEdit.putInt("dralalio.launcher.key.BOOT_STATE", 1);
            editorEdit.apply();
        }
        // The job is launched in the session's scope before the session is cleared, so later calls
        // return early and skipping falls back to the base rule.
        BuildersKt.launch(setupSession.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionJob(setupSession, null, 1));
        sessionState.setCurrent(null);
    }
}
