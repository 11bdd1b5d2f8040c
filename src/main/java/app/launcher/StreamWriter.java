/*
 * Wraps out in an Android JsonWriter and serializes a value tree recursively through write, which
 * picks a JSON shape by runtime type in a fixed order. close only flushes the JSON writer and does
 * not close out. The format, style and escaping constructor arguments are ignored.
 */
package app.launcher;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Map;

/**
 * Writes a value as JSON to out: maps as objects, collections and arrays as arrays, numbers,
 * booleans and strings as themselves, anything else as its string. Null map values are left out
 * when nullHandling says so.
 */
public final class StreamWriter {
    public final Writer out;
    private final JsonWriter json;
    /**
     * When true, map entries with a null value are skipped along with their key; nulls inside
     * arrays and collections are still written.
     */
    private final boolean nullHandling;

    public StreamWriter(Writer out, Map<Class<?>, Object> format, Map<Class<?>, Object> style, Object escaping, boolean nullHandling) {
        this.out = out;
        this.json = new JsonWriter(out);
        this.nullHandling = nullHandling;
    }

    public void write(Object value) throws IOException {
        if (value == null) {
            json.nullValue();
        } else if (value instanceof Map) {
            json.beginObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (entry.getValue() == null && nullHandling) {
                    continue;
                }
                // Keys become strings through String.valueOf, so the key 3 is written as "3" and a
                // null key as "null".
                json.name(String.valueOf(entry.getKey()));
                write(entry.getValue());
            }
            json.endObject();
        } else if (value instanceof Collection) {
            json.beginArray();
            for (Object item : (Collection<?>) value) {
                write(item);
            }
            json.endArray();
        } else if (value instanceof Object[]) {
            json.beginArray();
            for (Object item : (Object[]) value) {
                write(item);
            }
            json.endArray();
        } else if (value instanceof Number) {
            json.value((Number) value);
        } else if (value instanceof Boolean) {
            json.value((Boolean) value);
        } else {
            json.value(String.valueOf(value));
        }
    }

    public void close() throws IOException {
        json.flush();
    }
}
