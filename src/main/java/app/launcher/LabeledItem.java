package app.launcher;

/** An item shown by its label (an app in a picked list). */
public class LabeledItem {
    public CharSequence label;
    /** The text a merged action reads off the item. */
    public CharSequence text;
    /** The app's component and profile. */
    public ComponentKey key;
}
