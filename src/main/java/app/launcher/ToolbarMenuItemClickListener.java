package app.launcher;

import androidx.appcompat.widget.ActionMenuView;

/** A Toolbar's listener for its menu view's item clicks; owner is the Toolbar. */
public final class ToolbarMenuItemClickListener extends MenuItemClickListener {
    public final Object owner;

    /**
     * The listener goes to MenuItemClickListener; this class only stores owner.
     */
    public ToolbarMenuItemClickListener(ActionMenuView.OnMenuItemClickListener listener, Object owner) {
        super(listener);
        this.owner = owner;
    }
}
