package app.launcher;

import android.view.ViewParent;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

/** The item-click listener an ActionMenuView was given (ActionMenuView.OnMenuItemClickListener). */
public class MenuItemClickListener {
    public final ActionMenuView.OnMenuItemClickListener listener;

    public MenuItemClickListener(ActionMenuView.OnMenuItemClickListener listener) {
        this.listener = listener;
    }

    /** The view's listener, or null; a menu view inside a Toolbar has the Toolbar's own listener. */
    public static MenuItemClickListener of(ActionMenuView view) {
        // A private field read by name. It is null when no listener was set.
        Object listener = LibraryFields.read(view, ActionMenuView.class, "mOnMenuItemClickListener");
        if (listener == null) {
            return null;
        }
        ViewParent parent = view.getParent();
        // Only a direct Toolbar parent gets the Toolbar wrapper; a Toolbar further up does not.
        return parent instanceof Toolbar
                ? new ToolbarMenuItemClickListener((ActionMenuView.OnMenuItemClickListener) listener, parent)
                : new MenuItemClickListener((ActionMenuView.OnMenuItemClickListener) listener);
    }
}
