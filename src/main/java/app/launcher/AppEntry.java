package app.launcher;

import android.content.ComponentName;

/** An app of the app list: the launcher activity it starts. */
public final class AppEntry {
    public final Info info;

    public AppEntry(ComponentName component) {
        // Info is built here from the component, so every entry has one.
        this.info = new Info(component);
    }

    /** What the launcher knows of the app's launcher activity. */
    public static final class Info {
        public final ComponentName component;

        public Info(ComponentName component) {
            this.component = component;
        }
    }
}
