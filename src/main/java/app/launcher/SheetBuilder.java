package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.view.SurfaceView;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.appcompat.app.AppCompatDialog;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A bottom sheet of rows (a SettingsPage shown by DialogBuilders.showSheet): items that pick a key
 * and close it, choices confirmed by its button, action rows, a video and a permission switch.
 * Every listener added hears the sheet's result when it closes (the picked key, or null).
 */
public class SheetBuilder extends SettingsPage {
    public boolean dismissible = true;
    public boolean showCancelButton = true;
    final List<Function1> resultListeners = new ArrayList<>();

    public SheetBuilder(Context context, AppCompatDialog dialog) {
        super(context, dialog);
        // Dispatches over a copy, so a listener that adds another during dispatch causes no
        // ConcurrentModificationException. The new listener first hears the next result. Listeners
        // run in the order they were added.
        onResult = result -> {
            for (Function1 listener : new ArrayList<>(resultListeners)) {
                listener.invoke(result);
            }
            return Unit.INSTANCE;
        };
    }

    /** Adds a listener for the sheet's result (the name the merged classes call it by). */
    public final void setLearnMoreText(Function1 onClosed) {
        resultListeners.add(onClosed);
    }

    /** A paragraph followed by a learn-more link that opens url. */
    public final void addCancelButton(CharSequence text, String url) {
        SpannableStringBuilder spannable = new SpannableStringBuilder(text);
        spannable.append(' ');
        // Taken after the space, so the link span covers only the learn-more words. For example,
        // "Text" plus ' ' gives start 5.
        int start = spannable.length();
        CharSequence learnMore = context.getText(dralalio.launcher.R.string.button_learn_more);
        spannable.append(learnMore);
        // 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE: text typed at the link's start joins the link,
        // and text typed at its end does not.
        spannable.setSpan(new LearnMoreSpan(new FlingListener(6, context, url)), start, spannable.length(), 17);
        rows.add(new Row(Row.TEXT, null, spannable, null, null, null, false));
    }

    public final Drawable getDrawable(int drawableRes) {
        return context.getDrawable(drawableRes);
    }

    /**
     * A switch row for a feature that needs a permission: it shows enabled, is disabled while a
     * change is pending, and a toggle runs onToggle with the sheet and the new checked state.
     */
    public final void addPermissionToggle(PermissionState state, boolean enabled, boolean pending, Object unused,
                                          Object onToggle) {
        toggles.add(new Toggle(state, enabled, pending, onToggle));
    }

    /** What addPermissionToggle adds; render() shows it as a switch. */
    public static final class Toggle {
        public final PermissionState state;
        public final boolean enabled;
        public final boolean pending;
        public final Object onToggle;

        Toggle(PermissionState state, boolean enabled, boolean pending, Object onToggle) {
            this.state = state;
            this.enabled = enabled;
            this.pending = pending;
            this.onToggle = onToggle;
        }
    }

    public final List<Toggle> toggles = new ArrayList<>();

    /** The preview video (a Media3 MediaItem) and the player that plays it, if addVideo was called. */
    public MediaItem video;
    public Player videoPlayer;

    @Override
    void addExtras(LinearLayout root) {
        // The video shows only when both the item and a player are set. The player gets the
        // surface before the item, and the item loops.
        if (video != null && videoPlayer != null) {
            SurfaceView surface = new SurfaceView(context);
            root.addView(surface, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    DialogBuilders.dp(context, 200)));
            videoPlayer.setVideoSurfaceView(surface);
            videoPlayer.setMediaItem(video);
            videoPlayer.setRepeatMode(Player.REPEAT_MODE_ALL);
            videoPlayer.prepare();
            videoPlayer.play();
        }
        // Switches come after the video, one per addPermissionToggle call, in call order.
        for (Toggle toggle : toggles) {
            root.addView(renderToggle(toggle));
        }
    }

    Switch renderToggle(Toggle toggle) {
        Switch view = new Switch(context);
        // Every switch takes the sheet's title as its text.
        view.setText(title);
        // The switch is checked before its listener is attached, so setting the initial state does
        // not run onToggle.
        view.setChecked(toggle.enabled);
        view.setEnabled(!toggle.pending);
        view.setOnCheckedChangeListener((CompoundButton button, boolean checked) ->
                DialogBuilders.runAction(context, toggle.onToggle, this, checked));
        return view;
    }
}
