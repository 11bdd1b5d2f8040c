package dralalio.launcher.text;

/** State of the text feature; update(mode) refreshes it (mode 1 or 2). */
public interface TextModel {
    int getState();

    /**
     * Callers pass 1 or 2; no other mode is described.
     */
    void update(int mode);
}
