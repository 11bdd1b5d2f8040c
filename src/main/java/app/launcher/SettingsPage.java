/*
 * Builds a dialog's content as views from fields set beforehand. render stacks the icon, title,
 * rows, any subclass extras and a button bar inside a ScrollView. Row clicks rewrite the per-row
 * selected flags and selected; a choice or toggle also enables a main button that started
 * disabled. Each button runs its listener through DialogBuilders, then close calls finish, which
 * stores the result and calls checkListener and onResult at most once before the dialog is
 * dismissed.
 */
package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * A page of rows shown as a dialog (set-as-default, terms, verify account, wellbeing ...): a
 * title and icon, text paragraphs, option rows, a main and a second button. DialogBuilders fills
 * it; its result (the selected row's key or true for the main button, false for the second) goes
 * to onResult when it closes.
 */
public class SettingsPage {
    public final Context context;
    public final AppCompatDialog dialog;
    public CharSequence title;
    public int icon;
    public int iconRes;
    public boolean cancelable = true;
    public boolean expanded;
    public boolean checkChecked;
    public boolean buttonEnabled = true;
    public boolean finished;
    /**
     * Must be filled before render. Click handlers read the list live, but rows added after render
     * are never drawn.
     */
    public final List<Row> rows = new ArrayList<>();
    public CharSequence positiveText;
    public Object positiveListener;
    public CharSequence negativeText;
    public Object negativeListener;
    public Object selected;
    public Object result;
    public Function1 onResult;
    /** Runs with the page when it closes (the icon-shape page saves its choice there). */
    public Function1 checkListener;
    /** Whether the main button starts enabled; a choice or toggle enables it. */
    public boolean positiveEnabled = true;
    /** The toggle row's state once the user flips it; null while untouched. */
    public Boolean toggled;

    public SettingsPage(Context context, AppCompatDialog dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    /**
     * kind decides how renderRow draws and wires the row. TEXT is plain text; OPTION is clickable
     * only when it has an action; CHOICE is single-select; TOGGLE carries a switch.
     */
    public static final class Row {
        public static final int TEXT = 0;
        public static final int OPTION = 1;
        public static final int CHOICE = 2;
        public static final int TOGGLE = 3;
        public final int kind;
        public final Object key;
        public final CharSequence title;
        public final CharSequence summary;
        public final Object icon;
        public final Object action;
        /**
         * Mutable: choice clicks and setIconShape rewrite it on every row.
         */
        public boolean selected;

        public Row(int kind, Object key, CharSequence title, CharSequence summary, Object icon, Object action,
                   boolean selected) {
            this.kind = kind;
            this.key = key;
            this.title = title;
            this.summary = summary;
            this.icon = icon;
            this.action = action;
            this.selected = selected;
        }
    }

    public final void setTitle(CharSequence text, Object unused) {
        if (title != null) {
            throw new IllegalStateException("You already set the title; it cannot be set twice.");
        }
        title = text;
    }

    /** The second button. */
    public final void setNegativeButton(CharSequence text, Object listener) {
        // A second call throws even when it repeats the same text. A null text leaves the slot
        // open, so a later call still succeeds.
        if (negativeText != null) {
            throw new IllegalStateException("Check failed.");
        }
        negativeText = text;
        negativeListener = listener;
    }

    /**
     * Just another name for setNegativeButton, so it shares the set-once check: calling both
     * throws.
     */
    public final void setButton(CharSequence text, Object listener) {
        setNegativeButton(text, listener);
    }

    public final Drawable loadIcon(int drawableRes) {
        // For an unknown resource id, including 0, getDrawable throws Resources.NotFoundException.
        // resolveIcon and iconFor go through here too.
        return context.getDrawable(drawableRes);
    }

    public final Drawable resolveIcon(int drawableRes) {
        return loadIcon(drawableRes);
    }

    public final Drawable iconFor(int drawableRes) {
        return loadIcon(drawableRes);
    }

    public final IconSpec buttonText(int drawableRes) {
        // Wraps the id in an IconSpec with 0 and null for its other two arguments; no drawable is
        // loaded here.
        return new IconSpec(drawableRes, 0, null);
    }

    /** Selects the choice row whose key is the shape. */
    public final void setIconShape(int shape) {
        // Stored as a boxed Integer, so the main button later closes with that Integer as its
        // result.
        selected = shape;
        for (Row row : rows) {
            // Matches only a key that is an Integer of the same value; a Long or String key never
            // matches. Example: shape 2 selects the row keyed Integer 2 and clears every other
            // row.
            row.selected = Integer.valueOf(shape).equals(row.key);
        }
    }

    /** Closes the page with a result, which goes to onResult once. */
    public final void finish(Object value) {
        // Every close path funnels through here, and only the first value is kept.
        if (finished) {
            return;
        }
        finished = true;
        result = value;
        // checkListener runs first, so whatever it saves is already in place when onResult
        // receives the value. Either one may be null and is then skipped.
        if (checkListener != null) {
            checkListener.invoke(this);
        }
        if (onResult != null) {
            onResult.invoke(value);
        }
    }

    final View render() {
        LinearLayout root = DialogBuilders.column(context);
        // A non-zero iconRes wins; otherwise icon is tried. When drawableOf answers null, no
        // header image is added.
        Drawable iconDrawable = DialogBuilders.drawableOf(context, iconRes != 0 ? iconRes : icon);
        if (iconDrawable != null) {
            ImageView image = new ImageView(context);
            image.setImageDrawable(iconDrawable);
            // 40 dp converted to pixels for this display, used for both width and height.
            int size = DialogBuilders.dp(context, 40);
            root.addView(image, new LinearLayout.LayoutParams(size, size));
        }
        if (title != null) {
            root.addView(DialogBuilders.text(context, title, 20));
        }
        for (Row row : rows) {
            root.addView(renderRow(row));
        }
        // Subclass views go after the rows and before the buttons.
        addExtras(root);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        if (negativeText != null) {
            buttons.addView(DialogBuilders.button(context, negativeText, v -> {
                // The listener runs before close, so it still sees finished unset; the page then
                // closes with false.
                DialogBuilders.runAction(context, negativeListener, this, v);
                close(Boolean.FALSE);
            }));
        }
        if (positiveText != null) {
            Button positive = DialogBuilders.button(context, positiveText, v -> {
                DialogBuilders.runAction(context, positiveListener, this, v);
                // Closes with the chosen row's key when a choice was made, and with true
                // otherwise.
                close(selected != null ? selected : Boolean.TRUE);
            });
            // Both flags must be true. buttonEnabled can hold the button off for the whole page
            // even after a choice sets positiveEnabled.
            positive.setEnabled(buttonEnabled && positiveEnabled);
            buttons.addView(positive);
        }
        root.addView(buttons);
        // Each render builds a new tree of views, so calling it twice gives two separate trees.
        ScrollView scroll = new ScrollView(context);
        scroll.addView(root);
        return scroll;
    }

    /** Views a kind of page shows after its rows (none here). */
    void addExtras(LinearLayout root) {
    }

    private void close(Object value) {
        // finish runs before dismiss, so onResult gets the value while the dialog still shows. A
        // repeated close still dismisses even though finish returns early.
        finish(value);
        dialog.dismiss();
    }

    private View renderRow(Row row) {
        if (row.kind == Row.TEXT) {
            // A text row is a bare text view, with no click handling or selection state.
            return DialogBuilders.text(context, row.title, 16);
        }
        LinearLayout line = new LinearLayout(context);
        line.setGravity(Gravity.CENTER_VERTICAL);
        int pad = DialogBuilders.dp(context, 8);
        line.setPadding(0, pad, 0, pad);
        Drawable rowIcon = DialogBuilders.drawableOf(context, row.icon);
        if (rowIcon != null) {
            ImageView image = new ImageView(context);
            image.setImageDrawable(rowIcon);
            int size = DialogBuilders.dp(context, 24);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMarginEnd(DialogBuilders.dp(context, 16));
            line.addView(image, params);
        }
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = DialogBuilders.text(context, row.title, 16);
        texts.addView(titleView);
        if (row.summary != null) {
            texts.addView(DialogBuilders.text(context, row.summary, 14));
        }
        // Zero width with weight 1 gives the text column whatever space is left after the icon and
        // any switch.
        line.addView(texts, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        line.setSelected(row.selected);
        if (row.kind == Row.TOGGLE) {
            android.widget.CompoundButton toggle = new android.widget.Switch(context);
            // The switch starts from the row's selected flag. Flipping it updates toggled but
            // never row.selected.
            toggle.setChecked(row.selected);
            toggle.setOnCheckedChangeListener((button, checked) -> {
                toggled = checked;
                enablePositive(line);
            });
            line.addView(toggle);
            // A click anywhere on the line flips the switch, which fires the listener above.
            line.setOnClickListener(v -> toggle.toggle());
            return line;
        }
        // An OPTION row without an action gets no click listener, while a CHOICE row always gets
        // one.
        if (row.action != null || row.kind == Row.CHOICE) {
            line.setOnClickListener(v -> {
                if (row.kind == Row.CHOICE) {
                    for (Row other : rows) {
                        // Clears selected on every row, text and toggle rows included, then sets
                        // it on the clicked row alone.
                        other.selected = other == row;
                    }
                    selected = row.key;
                    // Updates the drawn selection among the line's sibling views so it matches the
                    // flags just set.
                    ViewGroupSelection.select(v);
                    enablePositive(v);
                }
                // Runs for every clickable row, after any choice update, passing the row's key.
                DialogBuilders.runAction(context, row.action, this, row.key);
            });
        }
        return line;
    }

    /** A change on the page enables a main button that started disabled. */
    private void enablePositive(View row) {
        // Returns at once once the button is enabled, so later changes skip the view search.
        if (positiveEnabled) {
            return;
        }
        positiveEnabled = true;
        View root = row.getRootView();
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // The button is found by its text across the whole window, so any other view that shows
        // the same text is enabled too. It still respects buttonEnabled.
        root.findViewsWithText(found, positiveText, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            view.setEnabled(buttonEnabled);
        }
    }

    /** Marks the clicked row selected and its sibling rows not. */
    static final class ViewGroupSelection {
        static void select(View row) {
            // The cast throws when the row's parent is not a ViewGroup.
            android.view.ViewGroup parent = (android.view.ViewGroup) row.getParent();
            for (int i = 0; i < parent.getChildCount(); i++) {
                parent.getChildAt(i).setSelected(parent.getChildAt(i) == row);
            }
        }
    }
}
