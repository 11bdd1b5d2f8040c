package app.launcher;

import androidx.appcompat.view.menu.MenuBuilder;

/** An AppCompat menu (MenuBuilder) handed to the merged menu callbacks. */
public final class MenuModel {
    public final MenuBuilder menu;

    /**
     * Kept by reference, and null is not rejected.
     */
    public MenuModel(MenuBuilder menu) {
        this.menu = menu;
    }
}
