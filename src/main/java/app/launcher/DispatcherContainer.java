package app.launcher;

/** A holder of messages to dispatch. */
public interface DispatcherContainer extends MessageSender {
}
