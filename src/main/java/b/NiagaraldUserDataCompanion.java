package b;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads user data text. */
public final class NiagaraldUserDataCompanion {
    /** The user data the text holds; JSONException when it is no JSON object. */
    public static NiagaraldUserData parse(String text, UserDataFormat format) throws JSONException {
        // Empty text, or text holding a JSON array, throws JSONException here rather than giving
        // null.
        return new NiagaraldUserData(new UserDataJson(new JSONObject(text)));
    }
}
