package app.launcher;

/** What a setup step asks its screen to do (kind 3: open the app chooser, nothing being selected yet). */
public final class StepAction implements Runnable {
    public final int kind;
    public final SetupStep step;

    public StepAction(int kind, SetupStep step) {
        this.kind = kind;
        this.step = step;
    }

    @Override
    public void run() {
        // Does nothing until the screen sets a chooser. step.owner is read afresh on each run.
        if (step.owner.chooser != null) {
            step.owner.chooser.invoke(step);
        }
    }
}
