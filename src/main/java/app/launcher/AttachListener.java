package app.launcher;

/** What attaches an IdleCallback. */
public interface AttachListener {
}
