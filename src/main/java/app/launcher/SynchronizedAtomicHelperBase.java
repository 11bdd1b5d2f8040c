/*
 * Provides AtomicHelperBase's atomic operations on a TaskState's waiters, listeners and value
 * fields by synchronizing on that TaskState. Each compare-and-set compares by reference and writes
 * only on a match. Two get-and-set methods swap in a fixed marker under the same lock. setThread
 * and setNext write WaiterNode fields directly.
 */
package app.launcher;

public final class SynchronizedAtomicHelperBase extends AtomicHelperBase {
  @Override public final void setThread(WaiterNode node, Thread newValue) {
    node.thread = newValue;
  }

  @Override public final void setNext(WaiterNode node, WaiterNode newValue) {
   node.next = newValue;
 }

  @Override public final boolean casWaiters(TaskState state,
      WaiterNode expected, WaiterNode updated) {
    synchronized (state) {
      if (state.waiters == expected) {
        state.waiters = updated;
        return true;
      }
      return false;
    }
  }

  @Override public final boolean casListeners(TaskState state,
      ListenerEntry expected, ListenerEntry updated) {
    synchronized (state) {
      if (state.listeners == expected) {
        state.listeners = updated;
        return true;
      }
      return false;
    }
  }

  @Override public final boolean casValue(TaskState state, Object expected, Object updated) {
    synchronized (state) {
      if (state.value == expected) {
        state.value = updated;
        return true;
      }
      return false;
    }
  }

  /**
   * Swaps in WaiterNode.TOMBSTONE and returns the previous head. If the field already holds the
   * tombstone, nothing is written and the tombstone itself is returned. So every call after the
   * first returns the tombstone.
   */
  @Override public final WaiterNode getAndSetWaiters(TaskState state) {
    WaiterNode def = WaiterNode.TOMBSTONE;
    synchronized (state) {
      WaiterNode old = state.waiters;
      if (old != def) {
        state.waiters = def;
      }
      return old;
    }
  }

  /**
   * Same pattern with ListenerEntry.EMPTY: returns the old listeners and leaves EMPTY in place.
   */
  @Override public final ListenerEntry getAndSetListener(TaskState state) {
    ListenerEntry def = ListenerEntry.EMPTY;
    synchronized (state) {
      ListenerEntry old = state.listeners;
      if (old != def) {
        state.listeners = def;
      }
      return old;
    }
  }
}
