package app.launcher;

/** An item shown by its label (an app in a picked list). */
public class LabeledItem {
    public CharSequence label;
}
