package app.launcher;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;

/** Writes exported items as JSON text. */
public final class SerializerHolder {
    /** The item as a JSON object: {"package": ..., "class": ..., "label": ...}. */
    public static Serializable serialize(SerializerHolder holder, ExportItem item) {
        try {
            // org.json's put removes a key whose value is null, so a null field is left out of the
            // text.
            return new JSONObject().put("package", item.packageName).put("class", item.className)
                    .put("label", item.label).toString();
        } catch (JSONException e) {
            // put declares a checked JSONException; rethrowing it unchecked keeps serialize free
            // of a throws clause.
            throw new IllegalArgumentException(e);
        }
    }
}
