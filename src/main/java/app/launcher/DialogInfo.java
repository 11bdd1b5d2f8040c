package app.launcher;

/** A button a host hands to a dialog: its text and icon. */
public class DialogInfo {
    public final CharSequence dialog;
    /**
     * Typed Object, so a reader must cast the icon to its real type.
     */
    public final Object context;

    public DialogInfo(CharSequence dialog, Object context) {
        this.dialog = dialog;
        this.context = context;
    }
}
