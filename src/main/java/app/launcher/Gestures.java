/*
 * Bundles the eight services the gestures object is built with, kept in final public fields for
 * its users to read.
 */
package app.launcher;

import android.content.Context;

/** The launcher's gestures service, a dependency-injection key. */
public class Gestures {
    public final Haptics haptics;
    public final Context context;
    public final Billing billing;
    public final Preferences preferences;
    public final Advertising advertising;
    public final History history;
    public final Sound sound;
    public final Badges badges;

    /**
     * Each argument is stored as given, with no checks, so a null dependency stays null in its
     * field and no field can change after construction.
     */
    public Gestures(Haptics haptics, Context context, Billing billing, Preferences preferences, Advertising advertising, History history, Sound sound, Badges badges) {
        this.haptics = haptics;
        this.context = context;
        this.billing = billing;
        this.preferences = preferences;
        this.advertising = advertising;
        this.history = history;
        this.sound = sound;
        this.badges = badges;
    }
}
