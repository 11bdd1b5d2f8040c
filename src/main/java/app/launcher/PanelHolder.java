package app.launcher;

import android.content.Context;

/** The status panel's button holder: its controller, and the context help links open from (url). */
public class PanelHolder {
    /**
     * Both fields are public and mutable, and stay null until assigned.
     */
    public PanelController controller;
    public Context url;
}
