package app.launcher;

/** A listener of a {@link TaskState}. */
public final class ListenerEntry {
  /** Set in place of the listener list once the listeners have run. */
  public static final ListenerEntry EMPTY = new ListenerEntry();
}
