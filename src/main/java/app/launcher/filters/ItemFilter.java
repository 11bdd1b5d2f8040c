package app.launcher.filters;

/**
 * A filter rule as the settings list sees it: switched on or off, and locked when read-only.
 * (app.launcher.ItemFilter is the search's text filter, another meaning of the name.)
 */
public interface ItemFilter {
    boolean isEnabled();

    boolean isReadOnly();
}
