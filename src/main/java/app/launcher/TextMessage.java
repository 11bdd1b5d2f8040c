package app.launcher;

/** A format entry for fixed text. */
public final class TextMessage implements SingleEvent {
    /**
     * The whole content of the entry. It is final and stays as given.
     */
    public final String text;

    public TextMessage(String text) {
        this.text = text;
    }
}
