package app.launcher;

/** The search button's keyboard action: its icon, its kind, an optional label and whether it is on. */
public final class SearchKeyboardAction {
    public final int iconRes;
    public final int kind;
    public final CharSequence label;
    public final boolean selected;

    /**
     * All fields are final, so a changed state needs a new action object.
     */
    public SearchKeyboardAction(int iconRes, int kind, CharSequence label, boolean selected) {
        this.iconRes = iconRes;
        this.kind = kind;
        this.label = label;
        this.selected = selected;
    }
}
