package b;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;

/** Turns a raw icon into the one shown: badged for a user other than the main one when asked. */
interface IconProcessor {
    Context getContext();

    Drawable process(Drawable icon, UserHandle user, boolean badge);
}

/** The plain icon processor: a work profile's icons carry the system's user badge. */
final class DefaultIconProcessor implements IconProcessor {
    private final Context context;

    DefaultIconProcessor(Context context) {
        this.context = context;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public Drawable process(Drawable icon, UserHandle user, boolean badge) {
        // With no badge asked for, or no user given, the icon comes back unchanged.
        if (!badge || user == null) {
            return icon;
        }
        // For a user that is not a managed profile, the system returns the icon as is, without a
        // badge.
        return context.getPackageManager().getUserBadgedIcon(icon, user);
    }
}

/** The icon parts a screen works with. */
final class IconComponents {
    private final IconProcessor iconProcessor;

    IconComponents(IconProcessor iconProcessor) {
        this.iconProcessor = iconProcessor;
    }

    IconProcessor getIconProcessor() {
        return iconProcessor;
    }
}

/** An app's launchable activity for a user. */
final class AppEntry {
    final String packageName;
    final String className;
    final UserHandle user;

    AppEntry(String packageName, String className, UserHandle user) {
        this.packageName = packageName;
        this.className = className;
        this.user = user;
    }
}

/** What an app icon is loaded with. */
final class AppIconRequest {
    final IconProcessor iconProcessor;
    final ProfileSource profileSource;

    AppIconRequest(IconProcessor iconProcessor, ProfileSource profileSource) {
        this.iconProcessor = iconProcessor;
        this.profileSource = profileSource;
    }
}

/** Loads an app's icon. */
final class MigrationHelper {
    private MigrationHelper() {
    }

    /**
     * The activity's icon (the app's when the activity has none), processed for user (the entry's
     * own user when null), badged when badge is set.
     */
    static Drawable loadIcon(IconProcessor processor, AppEntry entry, UserHandle user, boolean badge, int defaults) {
        PackageManager pm = processor.getContext().getPackageManager();
        Drawable icon;
        try {
            // Read through this context's package manager, which takes no user; the user only
            // decides the badge.
            icon = pm.getActivityIcon(new ComponentName(entry.packageName, entry.className));
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package or activity gives the system's default icon instead of failing.
            icon = pm.getDefaultActivityIcon();
        }
        // A given user overrides the entry's own user, for badging only.
        return processor.process(icon, user != null ? user : entry.user, badge);
    }
}

/** A drawable with its label. */
final class IconLabel {
    final Drawable icon;
    final CharSequence label;

    IconLabel(Drawable icon, CharSequence label) {
        this.icon = icon;
        this.label = label;
    }
}

/** An icon decoded from the icon cache. */
final class IconResult {
    final Bitmap bitmap;

    IconResult(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}

/** An app's details screen's loader: icons and the package manager it reads from. */
final class AppDetailsLoader {
    final IconComponents iconComponents;
    final PackageManager packageManager;

    AppDetailsLoader(IconComponents iconComponents, PackageManager packageManager) {
        this.iconComponents = iconComponents;
        this.packageManager = packageManager;
    }
}

/** An icon pack's resources. */
final class IconPackResources {
    final android.content.res.Resources resources;
    final String packageName;

    IconPackResources(android.content.res.Resources resources, String packageName) {
        this.resources = resources;
        this.packageName = packageName;
    }
}

/** Finds an installed package's label by its name. */
final class LabelLookup {
    static final LabelLookupCompanion Companion = new LabelLookupCompanion();

    private final PackageManager packageManager;

    LabelLookup(PackageManager packageManager) {
        this.packageManager = packageManager;
    }

    /** The package's label, null when it is not installed. */
    CharSequence lookup(String packageName) {
        try {
            // Flag 0 reads only the base application info.
            return packageManager.getApplicationInfo(packageName, 0).loadLabel(packageManager);
        } catch (PackageManager.NameNotFoundException e) {
            // Null also when package visibility rules hide the package from this app.
            return null;
        }
    }
}

final class LabelLookupCompanion {
}
