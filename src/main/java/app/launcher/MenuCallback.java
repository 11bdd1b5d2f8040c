package app.launcher;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

/** AppCompat's MenuBuilder.Callback as the merged callbacks implement it: the menu arrives as a MenuModel. */
public interface MenuCallback extends MenuBuilder.Callback {
    void setMenuCallback(MenuModel menu);

    boolean onMenuItemSelected(MenuModel menu, MenuItem item);

    @Override
    default void onMenuModeChange(MenuBuilder menu) {
        // Each call wraps the AppCompat menu in a fresh MenuModel, so implementers see only
        // MenuModel.
        setMenuCallback(new MenuModel(menu));
    }

    @Override
    default boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        // The result of the MenuModel overload is passed back to AppCompat unchanged.
        return onMenuItemSelected(new MenuModel(menu), item);
    }
}
