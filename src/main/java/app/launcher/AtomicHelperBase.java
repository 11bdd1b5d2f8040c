package app.launcher;

/**
 * The compare-and-swap operations a {@link TaskState} needs on its waiters, listeners and value;
 * {@link SynchronizedAtomicHelperBase} does them under the state's lock.
 */
public abstract class AtomicHelperBase {
  public abstract void setThread(WaiterNode node, Thread newValue);

  public abstract void setNext(WaiterNode node, WaiterNode newValue);

  public abstract boolean casWaiters(TaskState state, WaiterNode expected, WaiterNode updated);

  public abstract boolean casListeners(TaskState state, ListenerEntry expected, ListenerEntry updated);

  public abstract boolean casValue(TaskState state, Object expected, Object updated);

  public abstract WaiterNode getAndSetWaiters(TaskState state);

  public abstract ListenerEntry getAndSetListener(TaskState state);
}
