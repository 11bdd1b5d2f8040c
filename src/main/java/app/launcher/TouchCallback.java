package app.launcher;

/** Told of a touch on a list; true when it consumed it. */
public interface TouchCallback {
    /**
     * Return true only when the callback consumed the event.
     */
    boolean onTouchEvent(TouchEvent event);
}
