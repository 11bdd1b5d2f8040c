/*
 * Records the key of each changed preference in changedKey and otherwise only keeps its
 * constructor arguments. The state field starts null and is never set here.
 */
package app.launcher;

import android.content.SharedPreferences;

/** The search page's preference listener; it also holds the toolbar padding the page applies. */
public final class SearchPrefsListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final SearchDelegate delegate;
    public final Object host;
    public final Object dispatcher;
    public final Settings settings;
    public final SharedPreferences preferences;
    public PaddingState state;
    public String changedKey;

    public SearchPrefsListener(SearchDelegate delegate, Object host, Object dispatcher, Settings settings,
                               SharedPreferences preferences) {
        this.delegate = delegate;
        this.host = host;
        this.dispatcher = dispatcher;
        this.settings = settings;
        this.preferences = preferences;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Each change overwrites the previous key, so only the latest one survives. The
        // SharedPreferences argument is not read, and a null key is stored as it is.
        changedKey = key;
    }
}
