package app.launcher;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionMenuView;

/** The menu-mode callback an ActionMenuView was given (its MenuBuilder.Callback), or none. */
public final class MenuModeCallback {
    public final MenuBuilder.Callback callback;

    private MenuModeCallback(MenuBuilder.Callback callback) {
        this.callback = callback;
    }

    /** The view's menu-mode callback, or null when it has none. */
    public static MenuModeCallback of(ActionMenuView view) {
        // Null here means the view has no callback, and of() then returns null.
        Object callback = LibraryFields.read(view, ActionMenuView.class, "mMenuBuilderCallback");
        return callback == null ? null : new MenuModeCallback((MenuBuilder.Callback) callback);
    }

    public void setMenuCallback(MenuModel menu) {
        // Hands the unwrapped MenuBuilder back to the view's original callback.
        callback.onMenuModeChange(menu.menu);
    }
}
