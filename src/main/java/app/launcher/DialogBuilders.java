package app.launcher;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The app's dialog helpers: the bodies of the merged classes fill a DialogBuilder (a message
 * dialog) or a SettingsPage (a page of rows) through these calls, and show() / showPage() put the
 * result on screen. The trailing int of each call is the Kotlin default-argument mask of the
 * original helper; a set bit means that argument was left at its default.
 */
public class DialogBuilders {

    // ---- showing ----

    /** Builds a dialog on context with body (a Function1 taking the DialogBuilder) and shows it. */
    public static DialogBuilder show(Context context, Function1 body) {
        AppCompatDialog dialog = new AppCompatDialog(context);
        DialogBuilder builder = new DialogBuilder(dialog, context, new Crypto(context));
        // body runs before render, so everything it sets appears in the view. Fields changed after
        // show() are not redrawn.
        body.invoke(builder);
        dialog.setContentView(render(builder));
        // Fires on every dismiss, including the one each button click makes.
        dialog.setOnDismissListener(d -> {
            if (builder.onDialogClosedListener != null) {
                builder.onDialogClosedListener.invoke(builder);
            }
        });
        dialog.show();
        // Started after show(), so the task runs with the dialog on screen; it receives the
        // builder and the dialog.
        if (builder.launchOnShowTask != null) {
            runAction(context, builder.launchOnShowTask, builder, dialog);
        }
        return builder;
    }

    /** Builds a page of rows on context with body (a Function1 taking the SettingsPage) and shows it. */
    public static SettingsPage showPage(Context context, Function1 body) {
        AppCompatDialog dialog = new AppCompatDialog(context);
        SettingsPage page = new SettingsPage(context, dialog);
        body.invoke(page);
        // Set from the page after body runs, so body decides whether back or an outside touch can
        // close it.
        dialog.setCancelable(page.cancelable);
        dialog.setContentView(page.render());
        // finish gets whatever result holds at dismiss time, including on a cancel.
        dialog.setOnDismissListener(d -> page.finish(page.result));
        dialog.show();
        return page;
    }

    /**
     * Runs a click action: a suspend lambda of two arguments (Function3 with its continuation) is
     * launched on the screen's scope, plain functions and runnables are called at once.
     */
    @SuppressWarnings("unchecked")
    public static void runAction(Context context, Object action, Object first, Object second) {
        // A null action does nothing, so rows and buttons may have none.
        if (action == null) {
            return;
        }
        // Any Function3 is treated as a two-argument suspend lambda with its continuation as the
        // third argument.
        if (action instanceof Function3) {
            Function3 f = (Function3) action;
            // UNDISPATCHED runs the lambda on this thread up to its first suspension, so work
            // before that point happens before click() dismisses the dialog. The lifecycle scope
            // cancels the rest when its owner is destroyed.
            BuildersKt.launch(scopeOf(context), EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
                    (Function2) (scope, cont) -> f.invoke(first, second, cont));
        } else if (action instanceof Function2) {
            ((Function2) action).invoke(first, second);
        } else if (action instanceof Function1) {
            ((Function1) action).invoke(first);
        } else if (action instanceof Function0) {
            ((Function0) action).invoke();
        } else if (action instanceof Runnable) {
            ((Runnable) action).run();
        } else {
            // Any other type is a programming error and fails at once.
            throw new IllegalArgumentException("Not an action: " + action);
        }
    }

    static CoroutineScope scopeOf(Context context) {
        Context c = context;
        // Unwraps ContextWrappers until it finds a LifecycleOwner, such as an activity.
        while (c instanceof ContextWrapper && !(c instanceof LifecycleOwner)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        // Without a LifecycleOwner, each call makes a fresh MainScope.
        return c instanceof LifecycleOwner ? LifecycleOwnerKt.getLifecycleScope((LifecycleOwner) c)
                : CoroutineScopeKt.MainScope();
    }

    static int dp(Context context, int dp) {
        // For example, at density 2.625, 20dp is 52.5 px, which rounds to 53.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    /**
     * Takes a Drawable, an IconSpec or a nonzero resource id; anything else gives no icon.
     */
    static Drawable drawableOf(Context context, Object icon) {
        if (icon instanceof Drawable) {
            return (Drawable) icon;
        }
        if (icon instanceof IconSpec) {
            return ((IconSpec) icon).load(context);
        }
        // 0 is never a valid resource id, so it means no icon instead of a failed lookup.
        if (icon instanceof Integer && (Integer) icon != 0) {
            return context.getDrawable((Integer) icon);
        }
        return null;
    }

    static TextView text(Context context, CharSequence text, float sizeSp) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(sizeSp);
        // Without LinkMovementMethod, the ClickSpan that addLink sets would not respond to taps.
        view.setMovementMethod(LinkMovementMethod.getInstance());
        return view;
    }

    static LinearLayout column(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        int pad = dp(context, 20);
        layout.setPadding(pad, pad, pad, pad);
        return layout;
    }

    static Button button(Context context, CharSequence text, View.OnClickListener listener) {
        Button button = new Button(context);
        button.setText(text);
        button.setOnClickListener(listener);
        return button;
    }

    /** The dialog's view: icon, title, loading, message, content, checkbox, then its buttons. */
    public static View render(DialogBuilder b) {
        Context context = b.context;
        LinearLayout root = column(context);
        Drawable icon = drawableOf(context, b.iconRes);
        if (icon != null) {
            ImageView image = new ImageView(context);
            image.setImageDrawable(icon);
            root.addView(image, new LinearLayout.LayoutParams(dp(context, 40), dp(context, 40)));
        }
        if (b.title != null) {
            root.addView(text(context, b.title, 20));
        }
        if (b.loading) {
            root.addView(new ProgressBar(context));
        }
        if (b.message != null) {
            root.addView(text(context, b.message, 16));
        }
        if (b.contentLayout != 0) {
            // Inflated against root so it gets LinearLayout params, but not attached; the addView
            // below attaches it once.
            View content = LayoutInflater.from(context).inflate(b.contentLayout, root, false);
            root.addView(content);
            if (b.contentView != null) {
                // contentView sees the inflated view before the dialog is shown.
                b.contentView.invoke(content);
            }
        }
        // The checkbox needs both a listener and checkVisible.
        if (b.checkListener != null && b.checkVisible) {
            CheckBox check = new CheckBox(context);
            check.setText(b.checkLabel);
            check.setChecked(b.checkChecked);
            check.setOnCheckedChangeListener((v, checked) -> {
                // Updated before the listener runs, so the listener and later reads see the new
                // state.
                b.checkChecked = checked;
                b.checkListener.invoke(checked);
            });
            root.addView(check);
        }
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        // Added before the positive button, so the positive button ends up at the end edge.
        if (b.buttonText != null) {
            buttons.addView(button(context, b.buttonText, v -> click(b, b.buttonListener, v)));
        }
        if (b.positiveText != null) {
            Button positive = button(context, b.positiveText, v -> click(b, b.positiveListener, v));
            positive.setEnabled(b.positiveEnabled);
            Drawable positiveIcon = drawableOf(context, b.positiveIcon);
            if (positiveIcon != null) {
                // Compound drawables draw only with bounds set; here that is an 18dp square.
                positiveIcon.setBounds(0, 0, dp(context, 18), dp(context, 18));
                positive.setCompoundDrawablesRelative(positiveIcon, null, null, null);
            }
            buttons.addView(positive);
        }
        root.addView(buttons);
        // The ScrollView lets a long message scroll instead of being cut off.
        ScrollView scroll = new ScrollView(context);
        scroll.addView(root);
        return scroll;
    }

    /** A button click runs its action with the builder and the clicked view, then closes the dialog. */
    static void click(DialogBuilder b, Function3 listener, View view) {
        // Set before the action and before dismiss, so the dismiss listener already sees it.
        b.actionStarted = true;
        runAction(b.context, listener, b, view);
        // Every button click closes the dialog. A suspend action has only run to its first
        // suspension by this point.
        b.dialog.dismiss();
    }

    // ---- message dialogs (DialogBuilder) ----

    /** The main (positive) button; a dialog has one. */
    public static void setButton(DialogBuilder b, CharSequence text, Object icon, boolean keepOpen, boolean unused,
                                 Function3 listener, int mask) {
        // A second main button fails instead of replacing the first.
        if (b.positiveText != null) {
            throw new IllegalStateException("Check failed.");
        }
        b.positiveText = text;
        // Bit 2 is the icon's default flag. With mask 2 or 3, the passed icon is ignored and the
        // button has none.
        b.positiveIcon = (mask & 2) != 0 ? null : icon;
        b.positiveListener = listener;
    }

    public static void build(DialogBuilder b, CharSequence text, Object icon, boolean keepOpen, boolean unused,
                             Function3 listener, int mask) {
        // This and every alias below go through setButton, so the one-main-button check holds for
        // all of them.
        setButton(b, text, icon, keepOpen, unused, listener, mask);
    }

    public static void addButton(DialogBuilder b, CharSequence text, Object icon, boolean keepOpen, boolean unused,
                                 Function3 listener, int mask) {
        setButton(b, text, icon, keepOpen, unused, listener, mask);
    }

    public static void setPositiveButton(DialogBuilder b, CharSequence text, Object icon, boolean keepOpen,
                                         boolean unused, Function3 listener, int mask) {
        setButton(b, text, icon, keepOpen, unused, listener, mask);
    }

    public static void addPositiveButton(DialogBuilder b, CharSequence text, Object icon, boolean keepOpen,
                                         boolean unused, Function3 listener, int mask) {
        setButton(b, text, icon, keepOpen, unused, listener, mask);
    }

    public static void showDialog(DialogBuilder b, CharSequence text, Object icon, boolean keepOpen, boolean unused,
                                  Function3 listener, int mask) {
        setButton(b, text, icon, keepOpen, unused, listener, mask);
    }

    public static void showButton(DialogBuilder b, CharSequence text, Object icon, boolean keepOpen, boolean unused,
                                  Function3 listener, int mask) {
        setButton(b, text, icon, keepOpen, unused, listener, mask);
    }

    /** The second button (not now, no thanks, cancel ...). */
    public static void setNeutralButton(DialogBuilder b, CharSequence text, Function3 listener, int mask) {
        b.setButton(text, true, listener);
    }

    public static void setNegativeButton(DialogBuilder b, CharSequence text, Function3 listener, int mask) {
        b.setButton(text, true, listener);
    }

    public static void addNegativeButton(DialogBuilder b, CharSequence text, Function3 listener, int mask) {
        b.setButton(text, true, listener);
    }

    public static void showSecondaryButton(DialogBuilder b, CharSequence text, Function3 listener, int mask) {
        b.setButton(text, true, listener);
    }

    /** The dialog's message; it may be set once. */
    public static void setMessage(DialogBuilder b, CharSequence text, int mask) {
        // A second message fails. addLink and every alias below share this check.
        if (b.message != null) {
            throw new IllegalStateException("Check failed.");
        }
        b.message = text;
    }

    public static void showMessage(DialogBuilder b, CharSequence text, int mask) {
        setMessage(b, text, mask);
    }

    public static void addMessage(DialogBuilder b, CharSequence text, int mask) {
        setMessage(b, text, mask);
    }

    public static void showError(DialogBuilder b, CharSequence text, int mask) {
        setMessage(b, text, mask);
    }

    public static void applyText(DialogBuilder b, CharSequence text, int mask) {
        setMessage(b, text, mask);
    }

    public static void setMessageSpanned(DialogBuilder b, CharSequence text, int mask) {
        setMessage(b, text, mask);
    }

    public static void setIcon(DialogBuilder b, int iconRes, int mask) {
        b.iconRes = iconRes;
        // hasIcon is set even for 0, which render shows as no icon.
        b.hasIcon = true;
    }

    /** Shows a spinner in place of content. */
    public static void showLoading(DialogBuilder b) {
        b.loading = true;
    }

    public static void showProgress(DialogBuilder b) {
        showLoading(b);
    }

    // ---- pages of rows (SettingsPage) ----

    public static void setDescription(SettingsPage page, CharSequence text, boolean small, int mask) {
        // Text rows carry no key and no action, so a click on them does nothing.
        page.rows.add(new SettingsPage.Row(SettingsPage.Row.TEXT, null, text, null, null, null, false));
    }

    public static void setMessage(SettingsPage page, CharSequence text, boolean small, int mask) {
        setDescription(page, text, small, mask);
    }

    public static void setCheckbox(SettingsPage page, CharSequence text, boolean small, int mask) {
        setDescription(page, text, small, mask);
    }

    public static void addNotice(SettingsPage page, CharSequence text, boolean small, int mask) {
        setDescription(page, text, small, mask);
    }

    /** A row with a title, an optional summary and icon; a click runs action, or selects the row. */
    public static void addItem(SettingsPage page, Object key, CharSequence title, CharSequence summary, Object icon,
                               Object action, boolean selected, int mask) {
        page.rows.add(new SettingsPage.Row(SettingsPage.Row.OPTION, key, title, summary, icon, action, selected));
    }

    public static void addOption(SettingsPage page, Object key, CharSequence title, CharSequence summary, Object icon,
                                 Object action, boolean selected, int mask) {
        addItem(page, key, title, summary, icon, action, selected, mask);
    }

    public static void addInfoOption(SettingsPage page, Object key, CharSequence title, CharSequence summary,
                                     Object icon, Object action, boolean selected, int mask) {
        addItem(page, key, title, summary, icon, action, selected, mask);
    }

    /** A choice row: a click selects its key, which the main button hands on. */
    public static void addCheckbox(SettingsPage page, Object key, CharSequence title, CharSequence summary,
                                   Object icon, Object action, int mask) {
        page.rows.add(new SettingsPage.Row(SettingsPage.Row.CHOICE, key, title, summary, icon, action, false));
    }

    /** A switch row: flipping it sets the page's toggled state. */
    public static void addToggle(SettingsPage page, int key, CharSequence title, CharSequence summary, Object icon,
                                 Object action, boolean checked, int mask) {
        page.rows.add(new SettingsPage.Row(SettingsPage.Row.TOGGLE, key, title, summary, icon, action, checked));
    }

    /**
     * An icon-shape choice row keyed by the shape; iconAction (given the page) loads its preview
     * icon, and a shape without one shows none.
     */
    public static void addShapeOption(SettingsPage page, int shape, CharSequence title, CharSequence summary,
                                      Function1 iconAction, Object unused1, Object unused2, boolean unused3,
                                      boolean unused4, Object unused5, Object unused6, int mask) {
        // iconAction runs now, once, while body is still filling the page.
        Object icon = iconAction != null ? iconAction.invoke(page) : null;
        page.rows.add(new SettingsPage.Row(SettingsPage.Row.CHOICE, shape, title, summary, icon, null, false));
    }

    /**
     * A link as the dialog's message: the url, which opens in the browser when tapped and then runs
     * onClick with the tapped view.
     */
    public static void addLink(DialogBuilder b, Object icon, CharSequence title, String url, int start, int end,
                               Object unused1, Object unused2, Function1 onClick, Object unused3, int mask) {
        android.text.SpannableString text = new android.text.SpannableString(url);
        text.setSpan(new ClickSpan(view -> {
            // The browser is opened before onClick runs.
            LinkOpener.open(view.getContext(), url);
            if (onClick != null) {
                onClick.invoke(view);
            }
            return kotlin.Unit.INSTANCE;
        }), 0, url.length(), android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Goes through setMessage, so this fails if the dialog already has a message.
        setMessage(b, text, mask);
    }

    /** A subtitle for a row. */
    public static CharSequence createItem(SettingsPage page, CharSequence text, Object icon, int mask) {
        return text;
    }

    /** The page's main button; a click hands the selected row's key (or true) to the page's result. */
    public static void setPositiveButton(SettingsPage page, CharSequence text, Object listener, int mask) {
        // A second main button on a page fails the same way as on a dialog.
        if (page.positiveText != null) {
            throw new IllegalStateException("Check failed.");
        }
        page.positiveText = text;
        page.positiveListener = listener;
    }

    public static void addPrimaryButton(SettingsPage page, CharSequence text, Object listener, int mask) {
        setPositiveButton(page, text, listener, mask);
    }

    public static void setDefaultButton(SettingsPage page, CharSequence text, Object listener, int mask) {
        setPositiveButton(page, text, listener, mask);
    }

    public static void addCheckOption(SettingsPage page, CharSequence text, Object listener, int mask) {
        setPositiveButton(page, text, listener, mask);
    }

    /** Registers a page's listener with the permissions service, which keeps it until the page removes it. */
    public static void registerListener(Permissions2 registry, Object listener) {
        registry.listeners.add(listener);
    }

    // ---- bottom sheets (SheetBuilder) ----

    /** Builds a sheet on context with body (a Function1 taking the SheetBuilder) and shows it. */
    public static SheetBuilder showSheet(Context context, Function1 body) {
        AppCompatDialog dialog = new AppCompatDialog(context);
        SheetBuilder sheet = new SheetBuilder(context, dialog);
        body.invoke(sheet);
        // A cancel button is added only when body left the negative slot empty.
        if (sheet.showCancelButton && sheet.negativeText == null) {
            sheet.setNegativeButton(context.getText(dralalio.launcher.R.string.button_cancel), null);
        }
        // dismissible is read after body runs, so body decides it.
        dialog.setCancelable(sheet.dismissible);
        dialog.setContentView(sheet.render());
        // Runs on every dismiss. After an item pick, this is a second finish call, made with
        // sheet.result.
        dialog.setOnDismissListener(d -> sheet.finish(sheet.result));
        dialog.show();
        return sheet;
    }

    /** An item row; a click picks its key and closes the sheet. selected marks the current one. */
    public static void addItem(SheetBuilder sheet, Object key, CharSequence title, CharSequence summary, Object icon,
                               Object unused, Object unused2, boolean selected, boolean unused3, Object unused4,
                               Object unused5, int mask) {
        Function2 pick = (page, picked) -> {
            // finish runs before dismiss, so the picked key is delivered before the dismiss
            // listener's own finish call.
            sheet.finish(picked);
            sheet.dialog.dismiss();
            return kotlin.Unit.INSTANCE;
        };
        // The key is passed to pick as its second argument when the row is clicked.
        sheet.rows.add(new SettingsPage.Row(SettingsPage.Row.OPTION, key, title, summary, icon, pick, selected));
    }

    /** A choice row: a click selects its key, which the sheet's button confirms. */
    public static void addChoice(SheetBuilder sheet, Object key, CharSequence title, CharSequence summary, Object icon,
                                 int mask) {
        sheet.rows.add(new SettingsPage.Row(SettingsPage.Row.CHOICE, key, title, summary, icon, null, false));
    }

    /** A row with a title, a summary and an icon; a click runs action with the sheet and the row's key. */
    public static void addActionRow(SheetBuilder sheet, Object key, CharSequence title, CharSequence summary,
                                    Drawable icon, Object action, int mask) {
        sheet.rows.add(new SettingsPage.Row(SettingsPage.Row.OPTION, key, title, summary, icon, action, false));
    }

    /** The sheet's main button. */
    public static void addButton(SheetBuilder sheet, CharSequence text, Object listener, int mask) {
        // A SheetBuilder is a SettingsPage, so the page's one-main-button check applies here too.
        setPositiveButton(sheet, text, listener, mask);
    }

    /** A preview video played by player while the sheet shows. */
    public static void addVideo(SheetBuilder sheet, androidx.media3.common.MediaItem video, Object player) {
        sheet.video = video;
        // player must be a media3 Player, or this cast throws ClassCastException.
        sheet.videoPlayer = (androidx.media3.common.Player) player;
    }

    /** listener hears the sheet's result when it closes. */
    public static void setOnDismissListener(SheetBuilder sheet, Function1 listener) {
        // Listeners are added, not replaced, so several can hear the same result.
        sheet.resultListeners.add(listener);
    }
}
