/*
 * Keeps the network service's ten dependencies in final fields that the constructor sets once. It
 * adds no logic of its own, so all behaviour lives in the code that reads these fields.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import kotlin.Lazy;

/** The launcher's network service, a dependency-injection key; the search page routes through it. */
public class Network {
    public final Context context;
    public final SharedPreferences preferences;
    public final Lazy firstLazy;
    public final Lazy secondLazy;
    public final Resources resources;
    public final Account account;
    public final Sync sync;
    public final Vault vault;
    public final Theme theme;
    public final Crypto crypto;

    /** The service with its dependencies; the two lazies are resolved on first use. */
    public Network(Context context, SharedPreferences preferences, Lazy firstLazy, Lazy secondLazy, Resources resources, Account account, Sync sync, Vault vault, Theme theme, Crypto crypto) {
        // References are stored as passed, unchecked, so the service shares the caller's Context,
        // preferences and other instances.
        this.context = context;
        this.preferences = preferences;
        this.firstLazy = firstLazy;
        this.secondLazy = secondLazy;
        this.resources = resources;
        this.account = account;
        this.sync = sync;
        this.vault = vault;
        this.theme = theme;
        this.crypto = crypto;
    }

    /**
     * Sets each of the ten fields to null, as every final field must be assigned; an instance made
     * this way holds no dependencies.
     */
    public Network() {
        this.context = null;
        this.preferences = null;
        this.firstLazy = null;
        this.secondLazy = null;
        this.resources = null;
        this.account = null;
        this.sync = null;
        this.vault = null;
        this.theme = null;
        this.crypto = null;
    }
}
