package app.launcher;

/** A dialog host that keeps the info a dialog reloads its button from. */
public interface DialogHolder extends DialogHost {
    /**
     * Both arguments go straight to the implementing host, which decides what they mean.
     */
    DialogInfo getDialogInfo(int kind, boolean refresh);
}
