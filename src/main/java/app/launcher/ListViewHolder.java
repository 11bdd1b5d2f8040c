package app.launcher;

/** A list holder whose reload listener is posted by DeferredTask (0). */
public class ListViewHolder {
}
