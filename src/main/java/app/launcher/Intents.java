package app.launcher;

/** The launcher's intents service, a dependency-injection key; it can be turned off, and holds its switch. */
public class Intents {
    /**
     * Intents start enabled. setEnabled changes only this flag, not toggle.
     */
    public boolean enabled = true;
    public Toggle toggle = new Toggle();

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
