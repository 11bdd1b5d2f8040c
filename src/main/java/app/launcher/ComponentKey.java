/*
 * Pairs a component with its user profile; it has no equals or hashCode, so two keys are equal
 * only when they are the same object.
 */
package app.launcher;

import android.content.ComponentName;
import android.os.UserHandle;

/** An app component in one user profile. */
public final class ComponentKey {
    public final ComponentName componentName;
    public final UserHandle user;

    public ComponentKey(ComponentName componentName, UserHandle user) {
        this.componentName = componentName;
        this.user = user;
    }
}
