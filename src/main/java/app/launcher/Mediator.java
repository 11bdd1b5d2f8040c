/*
 * Stores, as given, the five services the container passes in: the context, auth, the source of
 * the device's UTC offset, the permission host and billing.
 */
package app.launcher;

import android.content.Context;

/** Built by ServiceFactory 6 from its container dependencies (a dependency-injection product). */
public class Mediator {
    public final Context context;
    public final Auth auth;
    public final Logger3 logger3;
    public final PermissionHost permissionHost;
    public final Billing billing;

    public Mediator(Context context, Auth auth, Logger3 logger3, PermissionHost permissionHost, Billing billing) {
        this.context = context;
        this.auth = auth;
        this.logger3 = logger3;
        this.permissionHost = permissionHost;
        this.billing = billing;
    }
}
