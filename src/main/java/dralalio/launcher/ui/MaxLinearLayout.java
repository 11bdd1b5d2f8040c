package dralalio.launcher.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The linear layout holding a popup dialog's content. */
public class MaxLinearLayout extends LinearLayout {
    /**
     * Layout inflation from XML calls this two-argument constructor.
     */
    public MaxLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
