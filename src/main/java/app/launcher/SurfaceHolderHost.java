package app.launcher;

import android.view.Surface;

/** A video output: its surface, listener, event holder, whether a frame was reported, and its buffer counts. */
public class SurfaceHolderHost {
    public Surface surface;
    public SurfaceListener listener;
    public RenderEventHolder holder = new RenderEventHolder();
    public boolean frameReported;
    public int droppedBuffers;
    public int renderedBuffers;

    /** Adds to the dropped and rendered buffer counts. */
    public void fireSurfaceChanged(int dropped, int rendered) {
        // Totals build up across calls, e.g. (2,30) then (1,30) gives 3 dropped and 60 rendered.
        // Nothing here resets them.
        droppedBuffers += dropped;
        renderedBuffers += rendered;
    }
}
