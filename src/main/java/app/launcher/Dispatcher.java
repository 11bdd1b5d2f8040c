/*
 * Holds six dependencies in final fields set once by the constructor; it has no behavior of its
 * own, so whatever uses it reads these fields directly.
 */
package app.launcher;

import android.content.SharedPreferences;

/** Built by ServiceFactory 7 from its container dependencies (a dependency-injection product). */
public class Dispatcher {
    public final Preferences preferences;
    public final Account account;
    public final SharedPreferences sharedPreferences;
    public final Router router;
    public final PageLoader pageLoader;
    public final Repository2 repository2;

    /**
     * Each argument is stored as given, with no null checks.
     */
    public Dispatcher(Preferences preferences, Account account, SharedPreferences sharedPreferences, Router router, PageLoader pageLoader, Repository2 repository2) {
        this.preferences = preferences;
        this.account = account;
        this.sharedPreferences = sharedPreferences;
        this.router = router;
        this.pageLoader = pageLoader;
        this.repository2 = repository2;
    }
}
