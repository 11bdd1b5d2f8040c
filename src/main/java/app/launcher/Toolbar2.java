/*
 * Holds the five services Toolbar2 is built from; each field is final and set once by the
 * constructor.
 */
package app.launcher;

import android.content.SharedPreferences;

/** Built by ServiceFactory 17 from its container dependencies (a dependency-injection product). */
public class Toolbar2 {
    public final Logger2 logger2;
    public final History history;
    public final Permissions2 permissions2;
    /**
     * The preferences are passed in rather than opened here, so the caller decides which store the
     * toolbar reads.
     */
    public final SharedPreferences sharedPreferences;
    public final Tips tips;

    public Toolbar2(Logger2 logger2, History history, Permissions2 permissions2, SharedPreferences sharedPreferences, Tips tips) {
        this.logger2 = logger2;
        this.history = history;
        this.permissions2 = permissions2;
        this.sharedPreferences = sharedPreferences;
        this.tips = tips;
    }
}
