package b;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.InputStream;
import java.util.function.Supplier;

import dralalio.launcher.R;

import ninja.sesame.lib.bridge.v1.SesameShortcut;

/** Icon settings. */
final class IconSettings {
    /** Whether work-profile icons carry the user badge. */
    final boolean badgeIcons;

    IconSettings(boolean badgeIcons) {
        this.badgeIcons = badgeIcons;
    }
}

/** Makes a shortcut's own icon: from its icon URI, else its app's icon. */
final class IconFactory {
    private final Context context;

    IconFactory(Context context) {
        this.context = context;
    }

    Drawable createIcon(String iconUri, String label, String packageName) {
        if (iconUri != null) {
            // Try-with-resources closes the stream whether or not decoding succeeds.
            try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(iconUri))) {
                // A null stream or an undecodable image falls through to the app's icon, the same
                // as an exception does.
                Drawable icon = in == null ? null : Drawable.createFromStream(in, label);
                if (icon != null) {
                    return icon;
                }
            } catch (Exception e) {
                // The URI cannot be read: the app's icon is used.
            }
        }
        PackageManager pm = context.getPackageManager();
        // A null package skips straight to the default icon.
        if (packageName != null) {
            try {
                return pm.getApplicationIcon(packageName);
            } catch (PackageManager.NameNotFoundException e) {
                // Not installed: the default icon.
            }
        }
        // This is the last resort, used when neither the URI nor the package gives an icon.
        return pm.getDefaultActivityIcon();
    }
}

/** A Sesame shortcut shown in the launcher, with what its icon is made from. */
final class SesameShortcutEntry {
    final SesameShortcut shortcut;
    final Supplier<IconCacheDao> iconCache;
    final ProfileSource profileManager;
    final IconFactory iconFactory;
    final IconComponents iconComponents;
    final AppUser appUser;
    final IconSettings iconSettings;

    SesameShortcutEntry(SesameShortcut shortcut, Supplier<IconCacheDao> iconCache, ProfileSource profileManager,
            IconFactory iconFactory, IconComponents iconComponents, AppUser appUser, IconSettings iconSettings) {
        this.shortcut = shortcut;
        this.iconCache = iconCache;
        this.profileManager = profileManager;
        this.iconFactory = iconFactory;
        this.iconComponents = iconComponents;
        this.appUser = appUser;
        this.iconSettings = iconSettings;
    }
}

/** Feature icons of search results. */
final class FeatureFlags {
    /** The fixed icon of a search suggestion. */
    static Drawable suggestionIcon(Context context) {
        return context.getDrawable(R.drawable.ic_ip_act_suggestion);
    }
}

/** Search query parameters. */
final class QueryParams {
    /**
     * Companion holds a FeatureFlags instance. suggestionIcon is static, so no state lives here.
     */
    static final FeatureFlags Companion = new FeatureFlags();

    private QueryParams() {
    }
}
