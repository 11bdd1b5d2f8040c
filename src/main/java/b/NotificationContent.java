package b;

/**
 * What the history keeps of a notification besides its record; the history writer passes the
 * fields by position into the columns each one's comment names.
 */
public final class NotificationContent {
    /** The channel's parent id (parent_channel_id); null when none. */
    public final String title;
    /** The channel's name (channel_name); null when the channel is unknown. */
    public final CharSequence text;
    public final boolean hasImage;
    public final boolean hasActions;
    /** The channel's importance (importance; NotificationManager.IMPORTANCE_*). */
    public final int color;
    /** The ranking's user sentiment (user_sentiment; Ranking.USER_SENTIMENT_*), -2 when no ranking tells it. */
    public final int priority;

    /**
     * Parameters come in the order the history writer binds them. Reordering them changes which
     * column each value is stored in.
     */
    public NotificationContent(String title, CharSequence text, boolean hasImage, boolean hasActions, int color, int priority) {
        this.title = title;
        this.text = text;
        this.hasImage = hasImage;
        this.hasActions = hasActions;
        this.color = color;
        this.priority = priority;
    }
}
