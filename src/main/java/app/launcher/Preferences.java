package app.launcher;

/** The home screen's toolbar preferences host; screens post toolbar events through it. */
public class Preferences {
    /**
     * Created with the host and never replaced, as the field is final.
     */
    public final ToolbarNotifications notifications = new ToolbarNotifications();
}
