package app.launcher;

import app.launcher.binding.Action;

/** Holds a view's long-click action, or null for none. */
public class ActionHolder {
    /**
     * Null means the view has no long-click action, so check before use.
     */
    public Action action;
}
