package b;

/** What a notification shows. */
public final class NotificationContent {
    public final String title;
    public final CharSequence text;
    public final boolean hasImage;
    public final boolean hasActions;
    public final int color;
    public final int priority;

    public NotificationContent(String title, CharSequence text, boolean hasImage, boolean hasActions, int color, int priority) {
        this.title = title;
        this.text = text;
        this.hasImage = hasImage;
        this.hasActions = hasActions;
        this.color = color;
        this.priority = priority;
    }
}
