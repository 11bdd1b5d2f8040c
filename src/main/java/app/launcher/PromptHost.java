package app.launcher;

/** Where prompts are offered; told when a prompt's state changes so it checks them again. */
public interface PromptHost {
    /**
     * Receives the prompt whose state changed, so the host can check that prompt again.
     */
    void onPromptChanged(PromptContract prompt);
}
