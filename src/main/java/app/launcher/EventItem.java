package app.launcher;

/** One entry of a format structure: a single element or a Wrapper of several. */
public interface EventItem {
}
