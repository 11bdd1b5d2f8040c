/*
 * Persists user data as one UTF-8 JSON object in a single file. write first calls read, so a
 * missing file starts from an empty object and unparsable content fails the write. It then
 * overlays the update on that object and rewrites the whole file.
 */
package b;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONException;
import org.json.JSONObject;


/**
 * The stored user data: a JSON file whose values an update merges into, with the update's time as
 * "updated".
 */
public final class UserDataStore {
    public final File file;

    public UserDataStore(File file) {
        this.file = file;
    }

    /** The stored values; empty before anything is stored. */
    public JSONObject read() throws IOException {
        if (!file.exists()) {
            return new JSONObject();
        }
        try {
            return new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (JSONException e) {
            // Wrapping the parse error keeps IOException as the only checked exception, so callers
            // handle bad content and disk errors the same way.
            throw new IOException("Stored user data is not JSON", e);
        }
    }

    public void write(UserDataUpdate update) throws IOException {
        JSONObject stored = read();
        try {
            JSONObject values = update.payload.values;
            // Update keys overwrite stored keys of the same name, and stored keys absent from the
            // update are kept; for example, stored {a:1,b:2} plus update {b:3} gives {a:1,b:3}.
            for (java.util.Iterator<String> keys = values.keys(); keys.hasNext(); ) {
                String key = keys.next();
                stored.put(key, values.get(key));
            }
            // This runs after the merge, so an "updated" key inside the payload is replaced by the
            // update's timestamp.
            stored.put("updated", update.timestamp);
        } catch (JSONException e) {
            throw new IOException(e);
        }
        // Creates missing directories so that the stream below can open the file; the result of
        // mkdirs is not checked, so a failure shows up as that open's exception.
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        // The stream replaces the file's contents rather than appending, and try-with-resources
        // closes it even when the write throws.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(stored.toString().getBytes(StandardCharsets.UTF_8));
        }
    }
}
