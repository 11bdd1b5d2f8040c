package app.launcher;

import android.view.Surface;

/** Tells the holder's listener that a frame was rendered to the surface at the given time. */
public final class FrameRenderedTask implements Runnable {
    public final RenderEventHolder holder;
    public final Surface surface;
    public final long renderTimeMs;

    public FrameRenderedTask(RenderEventHolder holder, Surface surface, long renderTimeMs) {
        this.holder = holder;
        this.surface = surface;
        this.renderTimeMs = renderTimeMs;
    }

    @Override
    public void run() {
        // The listener is read when the task runs, not when it was posted, so a listener cleared
        // in between gets no call.
        if (holder.listener != null) {
            holder.listener.onRenderedFirstFrame(surface, renderTimeMs);
        }
    }
}
