package app.launcher;

/** Sends a message (a runnable) to its handler. */
public interface MessageSender {
    /**
     * The message is a Runnable, not an android.os.Message.
     */
    void sendMessage(Runnable message);
}
