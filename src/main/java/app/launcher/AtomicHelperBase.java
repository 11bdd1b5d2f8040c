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

  /** Swaps in the tombstone and returns the previous waiters, by repeated casWaiters. */
  public WaiterNode getAndSetWaiters(TaskState state) {
    WaiterNode old;
    do {
      old = state.waiters;
    } while (old != WaiterNode.TOMBSTONE && !casWaiters(state, old, WaiterNode.TOMBSTONE));
    return old;
  }

  /** Swaps in EMPTY and returns the previous listeners, by repeated casListeners. */
  public ListenerEntry getAndSetListener(TaskState state) {
    ListenerEntry old;
    do {
      old = state.listeners;
    } while (old != ListenerEntry.EMPTY && !casListeners(state, old, ListenerEntry.EMPTY));
    return old;
  }
}
