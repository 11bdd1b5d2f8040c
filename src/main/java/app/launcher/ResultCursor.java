package app.launcher;

import java.util.List;

/** The rows a page shows: its results, then its extra rows. */
public final class ResultCursor {
    public final List items;
    public final List extras;

    public ResultCursor(List items, List extras) {
        this.items = items;
        this.extras = extras;
    }
}
