/*
 * Holds a context, a preference store, an account and one lazily resolved dependency, and answers
 * as a DispatchedService without adding behaviour. Lazy<?> yields its value untyped, so readers
 * must cast it.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import kotlin.Lazy;

/** The signed-in session, kept in the preferences. */
public class SessionStore implements DispatchedService {
    public final Context context;
    public final SharedPreferences preferences;
    public final Account account;
    public final Lazy<?> lazyDependency;

    public SessionStore(Context context, SharedPreferences preferences, Account account, Lazy<?> lazyDependency) {
        this.context = context;
        this.preferences = preferences;
        this.account = account;
        this.lazyDependency = lazyDependency;
    }
}
