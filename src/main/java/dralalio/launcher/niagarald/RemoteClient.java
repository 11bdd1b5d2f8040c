/*
 * Holds what the launcher's backend client works with: its API key and eleven collaborators, among
 * them consent state, app settings, network, remote config, context, shared preferences, locale
 * and ads. The constructor takes them in the order the fields are declared and keeps each in a
 * public final field, so the set stays fixed for the client's lifetime.
 */
package dralalio.launcher.niagarald;

import android.content.Context;
import android.content.SharedPreferences;

import app.launcher.Ads;
import app.launcher.AppConfig;
import app.launcher.AppSettings;
import app.launcher.Consent;
import app.launcher.Locale3;
import app.launcher.Marker4;
import app.launcher.Matcher;
import app.launcher.Network2;
import app.launcher.Sharing;

/** The client of the launcher's backend, with its API key and the services its requests read. */
public class RemoteClient implements app.launcher.Module27 {
    public final String apiKey;
    public final Consent consent;
    public final AppSettings appSettings;
    public final Network2 network;
    public final AppConfig appConfig;
    public final Context context;
    public final SharedPreferences preferences;
    public final Locale3 locale;
    public final Matcher matcher;
    public final Marker4 marker;
    public final Sharing sharing;
    public final Ads ads;

    /**
     * Each argument goes to the field of the same name in the same position; none is checked, so a
     * null is stored as given.
     */
    public RemoteClient(String apiKey, Consent consent, AppSettings appSettings, Network2 network, AppConfig appConfig,
                        Context context, SharedPreferences preferences, Locale3 locale, Matcher matcher, Marker4 marker,
                        Sharing sharing, Ads ads) {
        this.apiKey = apiKey;
        this.consent = consent;
        this.appSettings = appSettings;
        this.network = network;
        this.appConfig = appConfig;
        this.context = context;
        this.preferences = preferences;
        this.locale = locale;
        this.matcher = matcher;
        this.marker = marker;
        this.sharing = sharing;
        this.ads = ads;
    }
}
