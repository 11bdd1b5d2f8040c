package app.launcher;

import java.util.List;

/** What a load found: the items of each query. */
public final class LoadResult {
    public final List<Object> items;

    /**
     * The list is kept by reference, so later changes to it show.
     */
    public LoadResult(List<Object> items) {
        this.items = items;
    }
}
