/*
 * Shows a confirmation screen for a pin request carried in the launching intent. On confirm it
 * either accepts a shortcut directly, or binds a widget to a newly allocated id and accepts the
 * request with that id. onCreate reads the request, loads its icon and label before the layout is
 * filled, and keeps the widget's provider for confirm(). When binding needs the user's consent, a
 * system dialog asks for it, and its result returns to onActivityResult, which finishes the same
 * way through acceptWidget().
 */
package dralalio.launcher.shortcut;

import android.app.Activity;
import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RemoteViews;
import android.widget.TextView;

import app.launcher.ImageLoaderProvider;
import app.launcher.ItemWrapper;
import app.launcher.LauncherSuspendLambda;
import app.launcher.ProfileManager;
import dralalio.launcher.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * Confirms a shortcut or widget another app asks to pin; the request comes in the starting intent. The
 * item's icon (LauncherSuspendLambda 0) or widget preview and label (1) show above a confirm button.
 */
public class AddItemActivity extends Activity {
    /** The request for the user's permission to bind the widget. */
    public static final int REQUEST_CODE = 1;
    /** The widget host the pinned widgets are bound under. */
    private static final int WIDGET_HOST_ID = 1024;

    /**
     * Built on first access and then kept for the activity's lifetime.
     */
    public final Lazy<ProfileManager> profileManager = LazyKt.lazy(() -> new ProfileManager(this));
    public final Lazy<ImageLoaderProvider> imageLoaderProvider = LazyKt.lazy(() -> new ImageLoaderProvider(this));
    /**
     * Read once in onCreate; confirm() and acceptWidget() act on this same request later.
     */
    public LauncherApps.PinItemRequest pinItemRequest;
    /** The requested widget's provider, read once from the request. */
    private AppWidgetProviderInfo widgetInfo;
    /**
     * Set by confirm() and read by acceptWidget(), which may run only after the bind dialog
     * returns, so the id is held here rather than passed along.
     */
    private int widgetId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LauncherApps launcherApps = getSystemService(LauncherApps.class);
        pinItemRequest = launcherApps.getPinItemRequest(getIntent());
        // A missing request, or one that is no longer valid, leaves nothing to confirm, so the
        // screen closes before its layout is inflated.
        if (pinItemRequest == null || !pinItemRequest.isValid()) {
            finish();
            return;
        }
        setContentView(R.layout.activity_add_item);
        Drawable icon;
        CharSequence label;
        // Both loads run through runBlocking, so onCreate waits on the main thread until the icon
        // or preview is ready.
        try {
            if (pinItemRequest.getRequestType() == LauncherApps.PinItemRequest.REQUEST_TYPE_SHORTCUT) {
                ShortcutInfo shortcut = pinItemRequest.getShortcutInfo();
                icon = (Drawable) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        new LauncherSuspendLambda(this, new ItemWrapper(this, shortcut), null, 0));
                label = shortcut.getShortLabel();
            } else {
                // Kept in a field only on the widget path, because confirm() needs its provider
                // and profile; on the shortcut path it stays null and is never read.
                widgetInfo = pinItemRequest.getAppWidgetProviderInfo(this);
                Pair<?, ?> preview = (Pair<?, ?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        new LauncherSuspendLambda(this, widgetInfo, null, 1));
                icon = (Drawable) preview.getFirst();
                label = (CharSequence) preview.getSecond();
            }
        } catch (InterruptedException e) {
            // runBlocking throws this if the waiting thread is interrupted; the screen then closes
            // without showing anything.
            finish();
            return;
        }
        ((ImageView) findViewById(R.id.add_item_icon)).setImageDrawable(icon);
        ((TextView) findViewById(R.id.add_item_label)).setText(label);
        findViewById(R.id.add_item_confirm).setOnClickListener(v -> confirm());
    }

    /** Pins the shortcut, or binds the widget to a new id (asking the user when binding needs it). */
    private void confirm() {
        if (pinItemRequest.getRequestType() == LauncherApps.PinItemRequest.REQUEST_TYPE_SHORTCUT) {
            pinItemRequest.accept();
            finish();
            return;
        }
        // Each tap on confirm allocates a new id under host 1024.
        widgetId = new AppWidgetHost(this, WIDGET_HOST_ID).allocateAppWidgetId();
        // This returns true when the launcher may already bind this provider, and the widget is
        // accepted at once. Otherwise the system's bind dialog is started, and its answer arrives
        // in onActivityResult under REQUEST_CODE.
        if (AppWidgetManager.getInstance(this).bindAppWidgetIdIfAllowed(widgetId, widgetInfo.getProfile(), widgetInfo.provider, null)) {
            acceptWidget();
        } else {
            startActivityForResult(new Intent(AppWidgetManager.ACTION_APPWIDGET_BIND)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_PROVIDER, widgetInfo.provider)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_PROVIDER_PROFILE, widgetInfo.getProfile()), REQUEST_CODE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result leaves the request unaccepted and the screen open, so the confirm
        // button can be tapped again, which allocates another id.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            acceptWidget();
        }
    }

    private void acceptWidget() {
        Bundle options = new Bundle();
        // The accepted options carry the bound id, so the pinned widget is tied to the id bound in
        // confirm().
        options.putInt(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        pinItemRequest.accept(options);
        finish();
    }

    /** The preview the requesting app sent for its widget, if any. */
    public static RemoteViews getPreviewViews(AddItemActivity activity, LauncherApps.PinItemRequest request) {
        // With no request or no extras, the result is null rather than an exception.
        Bundle extras = request == null ? null : request.getExtras();
        return extras == null ? null : (RemoteViews) extras.getParcelable(AppWidgetManager.EXTRA_APPWIDGET_PREVIEW);
    }
}
