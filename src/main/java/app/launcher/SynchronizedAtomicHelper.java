/*
 * Implements AtomicHelperBase's compare-and-set operations on a TaskState's waiters, listeners and
 * value fields by locking that TaskState. Each check-then-write is therefore atomic against any
 * other caller that locks the same object. Comparisons use reference identity, not equals.
 * setThread and setNext write WaiterNode fields directly, without any lock.
 */
package app.launcher;

/** {@link AtomicHelperBase} based on {@code synchronized} blocks. */
public final class SynchronizedAtomicHelper extends AtomicHelperBase {
  @Override
  public final void setThread(WaiterNode waiter, Thread newValue) {
    waiter.thread = newValue;
  }

  @Override
  public final void setNext(WaiterNode waiter, WaiterNode newValue) {
    waiter.next = newValue;
  }

  @Override
  public final boolean casWaiters(TaskState future, WaiterNode expect, WaiterNode update) {
    // Returns false and leaves the field untouched when it no longer holds the expect reference.
    synchronized (future) {
      if (future.waiters != expect) {
        return false;
      }
      future.waiters = update;
    }
    return true;
  }

  @Override
  public final boolean casListeners(TaskState future, ListenerEntry expect, ListenerEntry update) {
    synchronized (future) {
      if (future.listeners != expect) {
        return false;
      }
      future.listeners = update;
    }
    return true;
  }

  /** Perform a compare and set operation on the TaskState's value field. */
  @Override
  public final boolean casValue(TaskState future, Object expect, Object update) {
    synchronized (future) {
      if (future.value != expect) {
        return false;
      }
      future.value = update;
    }
    return true;
  }
}
