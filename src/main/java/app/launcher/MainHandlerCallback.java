package app.launcher;

import android.os.Handler;
import android.os.Message;

/**
 * The main-looper callback of a TaggedWrapper of kind 28: a message carrying a Runnable runs it
 * while holding the wrapper's lock, so {@link TaggedWrapper#syncBarrier()} waits for it.
 */
public final class MainHandlerCallback implements Handler.Callback {
    public final int kind;
    public final TaggedWrapper owner;

    public MainHandlerCallback(int kind, TaggedWrapper owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Returning false leaves messages without a Runnable to the handler's own handleMessage.
        if (!(msg.obj instanceof Runnable)) {
            return false;
        }
        // Holding the payload's lock is what lets syncBarrier wait until a running message
        // finishes.
        synchronized (owner.payload) {
            ((Runnable) msg.obj).run();
        }
        return true;
    }
}
