package app.launcher;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

/** An item shown by its label (an app in a picked list). */
public class LabeledItem {
    /**
     * Null until assigned or until loadFirst succeeds.
     */
    public CharSequence label;
    /** The text a merged action reads off the item. */
    public CharSequence text;
    /** The app's component and profile. */
    public ComponentKey key;

    /** Loads the app's label from the package manager into {@link #label}. */
    public CharSequence loadFirst(Context context) throws PackageManager.NameNotFoundException {
        PackageManager packageManager = context.getPackageManager();
        // Throws NameNotFoundException when the activity is gone, leaving label as it was.
        label = packageManager.getActivityInfo(key.componentName, 0).loadLabel(packageManager);
        return label;
    }

    /** Loads the app's icon from the package manager; an app no longer installed gets the default icon. */
    public Drawable loadSecond(Context context) {
        PackageManager packageManager = context.getPackageManager();
        try {
            // Throws rather than returning null for an app no longer installed, hence the fallback
            // below.
            return packageManager.getActivityIcon(key.componentName);
        } catch (PackageManager.NameNotFoundException e) {
            return packageManager.getDefaultActivityIcon();
        }
    }
}
