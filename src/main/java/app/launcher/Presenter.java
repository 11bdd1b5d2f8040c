package app.launcher;

import android.content.SharedPreferences;

/** Built by ServiceFactory 27 from the user state and preferences, or by DefinitionDispatcher 2 with none (a dependency-injection product). */
public class Presenter {
    public final UserState userState;
    public final SharedPreferences sharedPreferences;

    public Presenter() {
        // Both dependencies are null here, so users of this form cannot rely on either.
        this(null, null);
    }

    public Presenter(UserState userState, SharedPreferences sharedPreferences) {
        this.userState = userState;
        this.sharedPreferences = sharedPreferences;
    }
}
