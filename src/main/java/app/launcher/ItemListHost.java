package app.launcher;

import java.util.List;

/** A filtered list of items: where they come from, the filter and query, the options, its cache and the items shown. */
public class ItemListHost {
    public Object source;
    public Object filter;
    public String query;
    public Object options;
    public Cache cache;
    /**
     * The items currently picked from source by filter and query, for display.
     */
    public List shown;
}
