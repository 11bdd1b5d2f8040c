package app.launcher;

import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.functions.Function1;

/** A link span whose click hands the clicked view to its action. */
public class ClickSpan extends ClickableSpan {
    public final Function1<? super View, ?> action;

    public ClickSpan(Function1<? super View, ?> action) {
        this.action = action;
    }

    @Override
    public void onClick(View widget) {
        // The tapped view is passed on, and the action's return value is discarded.
        action.invoke(widget);
    }
}
