package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;

import app.launcher.FxdcBlRMP8cKBi;
import app.launcher.sMBoVxgR0RUPRWMNjuM3;
import dralalio.launcher.R;

public final class DialogBuilder {
    public final LocationClient dialog;
    public final Context context;
    public final Crypto controller;
    public boolean actionStarted;
    public CharSequence title;
    public CharSequence message;
    public int contentLayout;
    public sMBoVxgR0RUPRWMNjuM3 contentView;
    public boolean isDismissible;
    public boolean autoDismiss;
    public boolean unusedFlag;
    public CharSequence buttonText;
    public boolean cancelable;
    public ActionFunction buttonListener;
    public sMBoVxgR0RUPRWMNjuM3 onDialogClosedListener;
    public ActionFunction addCancelButton;
    public boolean enabledFlag;
    public boolean isLinkEnabled;
    public CharSequence learnMoreText;
    public String tag;
    public FxdcBlRMP8cKBi checkListener;
    public CharSequence checkLabel;
    public boolean checkVisible;
    public boolean checkChecked;
    public boolean hasIcon;
    public boolean positiveEnabled;

    public DialogBuilder(LocationClient dialog, Context context, Crypto controller) {
        this.dialog = dialog;
        this.context = context;
        this.controller = controller;
        // Checkbox visibility, positive button, cancel and the enabled flag all start as true
        // until changed by a setter.
        checkVisible = true;
        positiveEnabled = true;
        cancelable = true;
        enabledFlag = true;
    }

    public final void reloadContent(DialogHost host, boolean preserveScroll) {
        // Marks that an action has begun before the content is rebuilt from the host's dialog
        // info.
        actionStarted = true;
        // Assumes the host is a DialogHolder; any other host fails this cast.
        DialogInfo info = ((DialogHolder) host).getDialogInfo(4, false);
        Dialogs.showButton(this, info.dialog, info.context, preserveScroll, false, new ButtonAction(info, null, 2), 0x18);
    }

    public final void addCancelButton(ActionFunction listener) {
        CharSequence text = context.getText(R.string.button_cancel);
        setButton(text, true, listener);
    }

    public final void setContentView(int layoutResId, sMBoVxgR0RUPRWMNjuM3 contentCallback) {
        // Only one content view per dialog; a zero layout id counts as unset, so a second call
        // throws.
        if (contentLayout != 0) {
            throw new IllegalStateException("Dialog cannot have two content views");
        }
        contentLayout = layoutResId;
        contentView = contentCallback;
    }

    public final void showLoadingContent(ActionFunction onRetry) {
        setContentView(R.layout.dialog_content_loading_location, new LoadingContent(onRetry));
    }

    public final void setButton(CharSequence text, boolean showCancel, ActionFunction listener) {
        // Only one primary button may be set; a second call throws instead of replacing it.
        if (buttonText != null) {
            throw new IllegalStateException("Check failed.");
        }
        buttonText = text;
        buttonListener = listener;
        // The showCancel argument is stored in cancelable, which the constructor defaults to true.
        cancelable = showCancel;
    }

    public final void addEnableDisableButtons(boolean isEnabled, sMBoVxgR0RUPRWMNjuM3 callback, ActionFunction errorCallback) {
        ButtonClickListener enableListener = new ButtonClickListener(isEnabled, errorCallback, callback, null, 0);
        // The button labels depend on the current state: when already enabled the primary button
        // reads keep-enabled and the secondary reads disable.
        int enableTextRes = isEnabled ? R.string.button_keep_enabled : R.string.button_enable;
        CharSequence enableText = context.getText(enableTextRes);
        Dialogs.showButton(this, enableText, null, false, true, enableListener, 0x0E);

        // Shares its callbacks with the enable listener; only the last argument differs, 1 here
        // versus 0.
        ButtonClickListener disableListener = new ButtonClickListener(isEnabled, errorCallback, callback, null, 1);
        int disableTextRes = isEnabled ? R.string.button_disable : R.string.button_keep_disabled;
        CharSequence disableText = context.getText(disableTextRes);
        Dialogs.showSecondaryButton(this, disableText, disableListener, 2);
    }

    public final void setOnDialogClosedListener(sMBoVxgR0RUPRWMNjuM3 listener) {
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

    public final void disableCancel() {
        // Acts on the dialog itself, not on this builder's cancelable field.
        dialog.cancelable = false;
    }

    public final void setCheckbox(boolean visible, boolean checked, sMBoVxgR0RUPRWMNjuM3 listener) {
        // A checkbox listener may be registered only once.
        if (checkListener != null) {
            throw new IllegalStateException("Check failed.");
        }
        // The listener must be an FxdcBlRMP8cKBi, otherwise this cast throws.
        checkListener = (FxdcBlRMP8cKBi) listener;
        checkVisible = visible;
        checkChecked = checked;
    }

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

        // Skips the "?" placeholder and the narrow no-break space, so the link covers only the
        // learn-more text. With a prefix of length 10, iconPos is 11 (prefix plus space), the link
        // starts at 13 and runs for the text's length.
        int linkStart = iconPos + 2;
        int linkEnd = linkStart + learnMoreText.length();
        LearnMoreSpan learnMoreSpan = new LearnMoreSpan(new FlingListener(6, ctx, url));
        // Flag 17 is SPAN_EXCLUSIVE_EXCLUSIVE (33) masked down to the value 17, so text inserted
        // at either edge does not join the span.
        spannable.setSpan(learnMoreSpan, linkStart, linkEnd, 17);
        // The tinted icon spans just the one placeholder character at iconPos and is drawn in its
        // place.
        spannable.setSpan(tinted, iconPos, iconPos + 1, 17);

        Dialogs.setMessageSpanned(this, spannable, 4);
    }
}
