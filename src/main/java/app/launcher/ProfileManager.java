package app.launcher;

import android.content.Context;

/** The app-wide {@link UserHandleSource}, with the main user's serial number at hand. */
public class ProfileManager extends UserHandleSource {
    public final long mainUserSerial;

    public ProfileManager(Context context) {
        super(context);
        // Computed once after super runs; later profile changes do not refresh it.
        this.mainUserSerial = getSerialNumber(mainUser);
    }
}
