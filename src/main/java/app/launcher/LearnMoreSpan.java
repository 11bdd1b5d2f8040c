package app.launcher;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/** The underlined-free "Learn more" link of a dialog message: a click runs its action. */
public class LearnMoreSpan extends ClickableSpan {
    public final Object action;

    public LearnMoreSpan(Object action) {
        this.action = action;
    }

    @Override
    public void onClick(View widget) {
        // Uses the clicked view's context, so the action runs against the screen showing the link.
        DialogBuilders.runAction(widget.getContext(), action, widget, null);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Sets only the link colour; without the super call no underline is drawn.
        ds.setColor(ds.linkColor);
    }
}
