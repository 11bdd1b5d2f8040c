package b;

import org.json.JSONObject;


/** User data text as it is imported or exported. */
public final class UserDataJson {
    public final JSONObject values;
    public final String text;

    public UserDataJson(JSONObject values) {
        this.values = values;
        // text is taken once here; later changes to values do not alter it.
        this.text = values.toString();
    }
}
