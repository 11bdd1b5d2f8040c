package app.launcher;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuHostHelper;
import androidx.core.view.MenuProvider;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A menu provider (androidx.core MenuProvider) added to a Toolbar, bound to the item being handled. */
public final class MenuBinding {
    public final Target target;

    public MenuBinding(MenuProvider provider, MenuItem item) {
        this.target = new Target(provider, item);
    }

    /** The Toolbar's menu providers in the order they were added, each bound to the item. */
    public static CopyOnWriteArrayList<MenuBinding> providersOf(Toolbar toolbar, MenuItem item) {
        // Reads private library fields by name, so a rename of either field in AppCompat or
        // androidx.core breaks this lookup.
        Object helper = LibraryFields.read(toolbar, Toolbar.class, "mMenuHostHelper");
        List<?> providers = (List<?>) LibraryFields.read(helper, MenuHostHelper.class, "mMenuProviders");
        // A copy-on-write list, so callers may iterate it while it changes without a
        // ConcurrentModificationException.
        CopyOnWriteArrayList<MenuBinding> bindings = new CopyOnWriteArrayList<>();
        // Keeps the helper's own provider order.
        for (Object provider : providers) {
            bindings.add(new MenuBinding((MenuProvider) provider, item));
        }
        return bindings;
    }

    /** A provider and the item it is asked to handle. */
    public static final class Target {
        public final MenuProvider provider;
        public final MenuItem item;

        Target(MenuProvider provider, MenuItem item) {
            this.provider = provider;
            this.item = item;
        }

        /** True when the provider handled the item. */
        public boolean handleMenuItem() {
            // False means this provider did not handle the item.
            return provider.onMenuItemSelected(item);
        }
    }
}
