package app.launcher;

/** {@link AtomicHelper} based on {@code synchronized} blocks. */
public final class SynchronizedAtomicHelper extends AtomicHelper {
  @Override
  public final void setThread(Waiter waiter, Thread newValue) {
    // Plain write with no lock; only the cas methods below synchronize on the future.
    waiter.thread = newValue;
  }

  @Override
  public final void setNext(Waiter waiter, Waiter newValue) {
    waiter.next = newValue;
  }

  @Override
  public final boolean casWaiters(FutureState future, Waiter expect, Waiter update) {
    // Locking on the future makes the compare and the write one atomic step against other callers
    // of these methods.
    synchronized (future) {
      if (future.waiters != expect) {
        return false;
      }
      future.waiters = update;
    }
    return true;
  }

  @Override
  public final boolean casListeners(FutureState future, ListenerNode expect, ListenerNode update) {
    synchronized (future) {
      if (future.listeners != expect) {
        return false;
      }
      future.listeners = update;
    }
    return true;
  }

  /** Perform a compare and set operation on the FutureState's value field. */
  @Override
  public final boolean casValue(FutureState future, Object expect, Object update) {
    // Compares by reference, so an equal but distinct object counts as a mismatch and the set
    // fails.
    synchronized (future) {
      if (future.value != expect) {
        return false;
      }
      future.value = update;
    }
    return true;
  }
}
