package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import kotlin.Lazy;

/** The launcher's state and the services it is built from. */
public class LauncherState {
    public final Context context;
    public final SharedPreferences preferences;
    /**
     * Kept unresolved; its value is built only when something first reads it.
     */
    public final Lazy<?> firstLazy;
    public final Lazy<?> secondLazy;
    public final Display display;
    public final Account account;
    public final ViewState viewState;
    public final Gateway gateway;
    public final Encoder encoder;
    /**
     * A Permissions2 instance, held under the name permissions.
     */
    public final Permissions2 permissions;
    public final Session session;
    public final Widgets widgets;
    public final History history;
    public final Cache cache;
    public final Tasks tasks;
    public final Theme theme;
    public final Updates updates;
    public final Telemetry telemetry;
    public final AppSettings appSettings;
    public final Billing billing;
    public final Crypto crypto;

    /**
     * Only stores its twenty-one dependencies; nothing is read or started here.
     */
    public LauncherState(Context context, SharedPreferences preferences, Lazy<?> firstLazy, Lazy<?> secondLazy, Display display, Account account, ViewState viewState, Gateway gateway, Encoder encoder, Permissions2 permissions, Session session, Widgets widgets, History history, Cache cache, Tasks tasks, Theme theme, Updates updates, Telemetry telemetry, AppSettings appSettings, Billing billing, Crypto crypto) {
        this.context = context;
        this.preferences = preferences;
        this.firstLazy = firstLazy;
        this.secondLazy = secondLazy;
        this.display = display;
        this.account = account;
        this.viewState = viewState;
        this.gateway = gateway;
        this.encoder = encoder;
        this.permissions = permissions;
        this.session = session;
        this.widgets = widgets;
        this.history = history;
        this.cache = cache;
        this.tasks = tasks;
        this.theme = theme;
        this.updates = updates;
        this.telemetry = telemetry;
        this.appSettings = appSettings;
        this.billing = billing;
        this.crypto = crypto;
    }
}
