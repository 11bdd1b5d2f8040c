package app.launcher;

import android.content.Context;
import android.os.UserHandle;

/** The widget catalog a widget sync reads its pointer pool's parts from (a dependency-injection key). */
public class MediaCatalog {
    public final Context receiver;
    public final Object source;
    public final Permissions permissions;
    public final Object store;
    public final UserHandle user;

    /**
     * source and store are untyped. Every argument, user included, is stored as given without
     * checks.
     */
    public MediaCatalog(Context receiver, Object source, Permissions permissions, Object store, UserHandle user) {
        this.receiver = receiver;
        this.source = source;
        this.permissions = permissions;
        this.store = store;
        this.user = user;
    }
}
