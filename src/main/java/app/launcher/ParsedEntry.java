package app.launcher;

import org.json.JSONObject;

/** One pricing phase of a product offer, as the billing service's JSON gives it. */
public final class ParsedEntry {
    public final JSONObject json;

    /**
     * Keeps the caller's JSONObject, so later changes to it show through here.
     */
    public ParsedEntry(JSONObject json) {
        this.json = json;
    }
}
