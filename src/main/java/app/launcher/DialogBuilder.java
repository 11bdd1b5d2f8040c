/*
 * Collects the settings of one dialog in public fields: title, message, one content layout with
 * its callback, buttons, a checkbox, a close callback and a task to launch on show. DialogBuilders
 * helpers read these fields. Most setters throw IllegalStateException on a second call, so each of
 * those parts can be set only once per builder. setLearnMoreText builds a spanned message with a
 * tinted icon and a clickable label, then passes it to DialogBuilders.setMessageSpanned.
 */
package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;

import android.text.Spanned;
import androidx.appcompat.app.AppCompatDialog;
import dralalio.launcher.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class DialogBuilder {
    public final AppCompatDialog dialog;
    public final Context context;
    public final Crypto controller;
    public boolean actionStarted;
    public CharSequence title;
    public CharSequence message;
    public int contentLayout;
    public Function1 contentView;
    public boolean isDismissible;
    public boolean autoDismiss;
    public boolean unusedFlag;
    public CharSequence buttonText;
    public boolean cancelable;
    public Function3 buttonListener;
    public Function1 onDialogClosedListener;
    public Function3 addCancelButton;
    public boolean enabledFlag;
    public boolean isLinkEnabled;
    public CharSequence learnMoreText;
    public String tag;
    public Function1 checkListener;
    public CharSequence checkLabel;
    public boolean checkVisible;
    public boolean checkChecked;
    public boolean hasIcon;
    public boolean positiveEnabled;
    // What the dialog helpers (DialogBuilders) set and DialogBuilders.render shows.
    public CharSequence positiveText;
    public Object positiveIcon;
    public Function3 positiveListener;
    public int iconRes;
    public boolean loading;
    public Object launchOnShowTask;

    /**
     * Booleans not set here start false. A fresh builder therefore shows its checkbox, enables its
     * positive button and stays cancelable until a setter changes them.
     */
    public DialogBuilder(AppCompatDialog dialog, Context context, Crypto controller) {
        this.dialog = dialog;
        this.context = context;
        this.controller = controller;
        checkVisible = true;
        positiveEnabled = true;
        cancelable = true;
        enabledFlag = true;
    }

    /**
     * Sets actionStarted before asking the host for its DialogInfo. The host must be a
     * DialogHolder or the cast throws ClassCastException.
     */
    public final void reloadContent(DialogHost host, boolean preserveScroll) {
        actionStarted = true;
        DialogInfo info = ((DialogHolder) host).getDialogInfo(4, false);
        DialogBuilders.showButton(this, info.dialog, info.context, preserveScroll, false, new ButtonAction(info, null, 2), 0x18);
    }

    /**
     * Goes through setButton, so it throws if a button text was already set; cancelable ends up
     * true.
     */
    public final void addCancelButton(Function3 listener) {
        CharSequence text = context.getText(R.string.button_cancel);
        setButton(text, true, listener);
    }

    /**
     * A contentLayout of 0 means no content yet, so passing 0 here leaves the slot open for
     * another call.
     */
    public final void setContentView(int layoutResId, Function1 contentCallback) {
        if (contentLayout != 0) {
            throw new IllegalStateException("Dialog cannot have two content views");
        }
        contentLayout = layoutResId;
        contentView = contentCallback;
    }

    /**
     * Uses the single content slot, so it throws if setContentView was already called.
     */
    public final void showLoadingContent(Function3 onRetry) {
        setContentView(R.layout.dialog_content_loading_location, new LoadingContent(onRetry));
    }

    /**
     * The guard checks buttonText, so a null text leaves it open and a later call succeeds.
     */
    public final void setButton(CharSequence text, boolean showCancel, Function3 listener) {
        if (buttonText != null) {
            throw new IllegalStateException("Check failed.");
        }
        buttonText = text;
        buttonListener = listener;
        cancelable = showCancel;
    }

    /**
     * Labels follow the current state: when enabled, the buttons read keep enabled and disable;
     * when not, enable and keep disabled. Both listeners share the callbacks and differ only in
     * their last argument, 0 for the first button and 1 for the second.
     */
    public final void addEnableDisableButtons(boolean isEnabled, Function1 callback, Function3 errorCallback) {
        ButtonClickListener enableListener = new ButtonClickListener(isEnabled, errorCallback, callback, null, 0);
        int enableTextRes = isEnabled ? R.string.button_keep_enabled : R.string.button_enable;
        CharSequence enableText = context.getText(enableTextRes);
        DialogBuilders.showButton(this, enableText, null, false, true, enableListener, 0x0E);

        ButtonClickListener disableListener = new ButtonClickListener(isEnabled, errorCallback, callback, null, 1);
        int disableTextRes = isEnabled ? R.string.button_disable : R.string.button_keep_disabled;
        CharSequence disableText = context.getText(disableTextRes);
        DialogBuilders.showSecondaryButton(this, disableText, disableListener, 2);
    }

    public final void setOnDialogClosedListener(Function1 listener) {
        if (onDialogClosedListener != null) {
            throw new IllegalStateException("Another onDialogClosed callback was already registered");
        }
        onDialogClosedListener = listener;
    }

    public final void setTitle(CharSequence text) {
        if (title != null) {
            throw new IllegalStateException("You already set the title; it cannot be set twice.");
        }
        title = text;
    }

    /**
     * Unlike the other setters, a second call replaces the earlier task without throwing.
     */
    public final void launchOnShow(Object task) {
        launchOnShowTask = task;
    }

    public final void showLoading() {
        DialogBuilders.showLoading(this);
    }

    /**
     * Acts on the dialog at once instead of storing a flag, and leaves the cancelable field
     * unchanged.
     */
    public final void disableCancel() {
        dialog.setCancelable(false);
    }

    /**
     * The guard checks checkListener, so passing a null listener lets this be called again.
     */
    public final void setCheckbox(boolean visible, boolean checked, Function1 listener) {
        if (checkListener != null) {
            throw new IllegalStateException("Check failed.");
        }
        // The listener must be a Function1, otherwise this cast throws.
        checkListener = listener;
        checkVisible = visible;
        checkChecked = checked;
    }

    /**
     * Builds prefix, space, placeholder, narrow no-break space, then the learn-more label. With
     * prefix "Info" (4 chars), iconPos is 5, the icon covers index 5 and the link starts at 7.
     */
    public final void setLearnMoreText(CharSequence prefix, String url) {
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        spannable.append(prefix);
        spannable.append(' ');

        Context ctx = context;
        Drawable learnMoreIcon = ctx.getDrawable(R.drawable.ic_unthemed_launch);
        TintedDrawable tinted = new TintedDrawable(learnMoreIcon, 1.2f, true);

        // The "?" is a placeholder that the icon span below draws over
        int iconPos = spannable.length();
        CharSequence learnMoreText = ctx.getText(R.string.button_learn_more);
        spannable.append("?").append('\u202F').append(learnMoreText);

        // Adding 2 skips the one-char placeholder and the narrow space, so only the label is
        // clickable.
        int linkStart = iconPos + 2;
        int linkEnd = linkStart + learnMoreText.length();
        LearnMoreSpan learnMoreSpan = new LearnMoreSpan(new FlingListener(6, ctx, url));
        // Text inserted at the start joins the span, text inserted at the end does not.
        spannable.setSpan(learnMoreSpan, linkStart, linkEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Covers only the placeholder character, so the icon replaces exactly that one char.
        spannable.setSpan(tinted, iconPos, iconPos + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        DialogBuilders.setMessageSpanned(this, spannable, 4);
    }
}
