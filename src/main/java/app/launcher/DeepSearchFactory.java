package app.launcher;

import android.content.ComponentName;
import android.content.Context;

import kotlin.jvm.functions.Function1;

/** Builds the deep-search engines of the search page with their labels resolved on context. */
public final class DeepSearchFactory {
    public final Context context;

    public DeepSearchFactory(Context context) {
        this.context = context;
    }

    /**
     * An engine under key, labelled by labelRes, searching url (its %s takes the query) in the app
     * of component; icon builds its icon from a Context.
     */
    public DeepSearchEngine create(String key, int labelRes, String url, ComponentName component, Function1 icon) {
        // The label is resolved once here, so an engine already built keeps it after a locale
        // change.
        return new DeepSearchEngine(key, context.getString(labelRes), url, component, icon);
    }
}
