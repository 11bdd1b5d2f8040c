package app.launcher;

/** The status panel's controller: refresh() reloads the panel through its reload action. */
public class PanelController {
    public boolean dirty;
    public final Runnable reload;

    public PanelController(Runnable reload) {
        this.reload = reload;
    }

    public void refresh() {
        // Runs the reload action at once on the calling thread; nothing is queued.
        reload.run();
    }
}
