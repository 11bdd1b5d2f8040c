package app.launcher;

/** A thread waiting on a {@link TaskState}, linked to the next waiter. */
public final class WaiterNode {
  /** Set in place of the waiter list once the future is done. */
  public static final WaiterNode TOMBSTONE = new WaiterNode();

  /**
   * Volatile, so threads see the waiter and its link without locking.
   */
  public volatile Thread thread;
  public volatile WaiterNode next;
}
