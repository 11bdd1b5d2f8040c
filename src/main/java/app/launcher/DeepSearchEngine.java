package app.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import kotlin.jvm.functions.Function1;

/** A site or app the search page can pass the query to: "search YouTube for ...". */
public final class DeepSearchEngine {
    public final String key;
    public final String label;
    public final String url;
    public final ComponentName component;
    public final Function1 icon;

    public DeepSearchEngine(String key, String label, String url, ComponentName component, Function1 icon) {
        this.key = key;
        this.label = label;
        this.url = url;
        this.component = component;
        this.icon = icon;
    }

    public Drawable loadIcon(Context context) {
        return (Drawable) icon.invoke(context);
    }

    /** The search URL with the query put in; query is URL-encoded. */
    public String urlFor(String query) {
        // url needs exactly one %s, e.g. "q=%s" with "a b" gives "q=a+b". Any other % in url must
        // be written %%, or String.format fails.
        return String.format(url, URLEncoder.encode(query, StandardCharsets.UTF_8));
    }

    /** Opens urlFor(query) in the engine's app when that app can show it, else in the browser. */
    public Intent intentFor(Context context, String query) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlFor(query))).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Tries the engine's own app first. resolveActivity gives null when that app is missing or
        // cannot show this URL.
        intent.setPackage(component.getPackageName());
        if (context.getPackageManager().resolveActivity(intent, 0) == null) {
            // With no package set, any handler for the URL can open it, typically the browser.
            intent.setPackage(null);
        }
        return intent;
    }
}
