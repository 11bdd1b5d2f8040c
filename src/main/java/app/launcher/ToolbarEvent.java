package app.launcher;

/** Events a screen posts to the home toolbar. */
public enum ToolbarEvent {
    /**
     * Listeners get this through ToolbarNotifications.show, which also records it as lastEvent.
     */
    SHOW_KEYBOARD_FOR_TOOLBAR_EDIT_TEXT
}
