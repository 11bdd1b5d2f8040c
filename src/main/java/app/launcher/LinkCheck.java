package app.launcher;

/** The app-link test dialog's state: how often its test link was opened. */
public final class LinkCheck {
    /**
     * Starts at 0; LinkCallback adds one per click.
     */
    public int opened;
}
