package app.launcher;

import android.content.Context;

/** What hosts a home-screen page: the activity that gives it a context. */
public interface ScreenHost {
    /**
     * SearchScreenBase's constructor reads this to open its shared preferences.
     */
    Context getContext();
}
