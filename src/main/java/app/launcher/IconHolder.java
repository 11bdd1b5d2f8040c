package app.launcher;

import android.content.Context;

/** A contact in the search results whose avatar is loaded: its name, lookup key, profile and icon size. */
public final class IconHolder {
    public final Context context;
    public final String name;
    public final String lookupKey;
    public final ProfileInfo profile;
    public final int sizeType;
    public final IconSizeResolver iconSizes;
    public final int accentColor;
    public final ImageCacheHolder imageCacheHolder;

    /**
     * All fields are final and set here, so a holder describes one avatar load and does not change
     * afterwards.
     */
    public IconHolder(Context context, String name, String lookupKey, ProfileInfo profile, int sizeType,
            IconSizeResolver iconSizes, int accentColor, ImageCacheHolder imageCacheHolder) {
        this.context = context;
        this.name = name;
        this.lookupKey = lookupKey;
        this.profile = profile;
        this.sizeType = sizeType;
        this.iconSizes = iconSizes;
        this.accentColor = accentColor;
        this.imageCacheHolder = imageCacheHolder;
    }
}
