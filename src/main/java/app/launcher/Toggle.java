package app.launcher;

/** A switch of the intents service; its state says whether it is on. */
public class Toggle {
    public final State state = new State();

    /** The switch's on/off state. */
    public static class State {
        /**
         * Starts false, so a new switch stays off until setActive(true).
         */
        public boolean active;

        public void setActive(boolean active) {
            this.active = active;
        }
    }
}
