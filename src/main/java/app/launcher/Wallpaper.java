package app.launcher;

import android.content.Context;

/** The launcher's wallpaper service, a dependency-injection key. */
public class Wallpaper {
    public final Context context;
    public final Advertising advertising;
    public final Billing billing;
    public final CacheInvalidator cacheInvalidator;
    public final Icons icons;
    public final Search2 search2;

    public Wallpaper(Context context, Advertising advertising, Billing billing, CacheInvalidator cacheInvalidator, Icons icons, Search2 search2) {
        this.context = context;
        this.advertising = advertising;
        this.billing = billing;
        this.cacheInvalidator = cacheInvalidator;
        this.icons = icons;
        this.search2 = search2;
    }
}
