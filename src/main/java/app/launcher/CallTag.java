package app.launcher;

import android.net.Uri;

/** The tel: address a call to a phone number is started with. */
public final class CallTag {
    private CallTag() {
    }

    public static Uri create(String phone) {
        // fromParts encodes the number, so characters such as # survive in the Uri.
        return Uri.fromParts("tel", phone, null);
    }
}
