package app.launcher;

import android.view.Surface;

/** Where rendered-frame events of a video output go: the handler they are posted on and the listener told. */
public class RenderEventHolder {
    public Object handler;
    public Listener listener;

    /** Told the time a frame was first rendered to a surface. */
    public interface Listener {
        void onRenderedFirstFrame(Surface surface, long renderTimeMs);
    }
}
