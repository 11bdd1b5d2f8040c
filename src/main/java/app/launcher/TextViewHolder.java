package app.launcher;

import android.widget.TextView;

/** Holds the text view a wrapper writes to. */
public final class TextViewHolder {
    /**
     * final, so the holder always writes to the view it was built with.
     */
    public final TextView target;

    public TextViewHolder(TextView target) {
        this.target = target;
    }
}
