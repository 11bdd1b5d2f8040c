package app.launcher;

/** A format-structure entry that is not itself a concatenation. */
public interface SingleEvent extends EventItem {
}
