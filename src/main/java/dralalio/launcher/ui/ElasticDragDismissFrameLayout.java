package dralalio.launcher.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The frame of a popup that the user drags to dismiss. */
public class ElasticDragDismissFrameLayout extends FrameLayout {
    public ElasticDragDismissFrameLayout(Context context, AttributeSet attrs) {
        // The only constructor is the one layout inflation calls.
        super(context, attrs);
    }
}
