/*
 * Plain value holder: the constructor sets the context, item, opcode and flags once, and being
 * final they never change.
 */
package app.launcher;

import android.content.Context;

/** A session on one item's shortcuts. */
public final class ShortcutSession {
    public final Context context;
    public final LabeledItem item;
    public final int opcode;
    public final int flags;

    public ShortcutSession(Context context, LabeledItem item, int opcode, int flags) {
        this.context = context;
        this.item = item;
        this.opcode = opcode;
        this.flags = flags;
    }
}
