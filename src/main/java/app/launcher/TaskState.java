package app.launcher;

/** The state of a future: its result value, the threads waiting for it and its listeners. */
public class TaskState {
  /**
   * volatile, so other threads see a value written by the completing thread without a lock.
   */
  public volatile Object value;
  public volatile ListenerEntry listeners;
  public volatile WaiterNode waiters;
}
