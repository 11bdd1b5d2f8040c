package app.launcher;

import android.content.Context;

/** What a shortcut session is started with: the context and the session's opcode. */
public final class ShortcutParams {
    public final Context receiver;
    public final int opcode;

    /**
     * Both values are stored as given, and neither is checked.
     */
    public ShortcutParams(Context receiver, int opcode) {
        this.receiver = receiver;
        this.opcode = opcode;
    }
}
