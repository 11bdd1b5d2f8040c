package dralalio.launcher.shortcut;

/** A deep shortcut could not be made; kind 1: the database failed, kind 2: it is not stored. */
public final class ShortcutCreationException extends Exception {
    /**
     * Callers tell the two failures apart by this value, not by the message.
     */
    public final int kind;

    public ShortcutCreationException(String message, Throwable cause, int kind) {
        super(message, cause);
        this.kind = kind;
    }
}
