package b;

import org.json.JSONObject;


/** The launcher's user data values (settings kept with the account), as a JSON object. */
public final class UserDataPayload {
    public final JSONObject values;

    public UserDataPayload(JSONObject values) {
        // The object is kept as given, so changes made to it show through.
        this.values = values;
    }
}
