package dralalio.launcher.shortcut;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.pm.LauncherApps;
import android.os.Bundle;
import android.widget.RemoteViews;

import app.launcher.ImageLoaderProvider;
import app.launcher.ProfileManager;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Confirms a shortcut or widget another app asks to pin; the request comes in the starting intent. */
public class AddItemActivity extends Activity {
    public static final int REQUEST_CODE = 1;

    public final Lazy<ProfileManager> profileManager = LazyKt.lazy(() -> new ProfileManager(this));
    public final Lazy<ImageLoaderProvider> imageLoaderProvider = LazyKt.lazy(() -> new ImageLoaderProvider(this));
    public LauncherApps.PinItemRequest pinItemRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LauncherApps launcherApps = getSystemService(LauncherApps.class);
        pinItemRequest = launcherApps.getPinItemRequest(getIntent());
        if (pinItemRequest == null || !pinItemRequest.isValid()) {
            finish();
        }
    }

    /** The preview the requesting app sent for its widget, if any. */
    public static RemoteViews getPreviewViews(AddItemActivity activity, LauncherApps.PinItemRequest request) {
        Bundle extras = request == null ? null : request.getExtras();
        return extras == null ? null : (RemoteViews) extras.getParcelable(AppWidgetManager.EXTRA_APPWIDGET_PREVIEW);
    }
}
