/*
 * OkHttp response body that serves an existing buffered source with a fixed length and a media
 * type parsed from text on each call.
 */
package app.launcher;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

public final class StringSource extends ResponseBody {
    public final String text;
    public final long size;
    public final BufferedSource origin;

    public StringSource(String text, long size, BufferedSource origin) {

        this.text = text;
        this.size = size;
        this.origin = origin;
    }

    @Override
    public final MediaType contentType() {
        String text = this.text;
        MediaType contentType = null;
        // Null text, or text that MediaType.get rejects with IllegalArgumentException, gives a
        // null content type instead of an exception.
        if (text != null) {
            MediaType.Companion foor = MediaType.Companion;
            try {
                contentType = MediaType.get(text);
            } catch (IllegalArgumentException ignored) {
            }
            return contentType;
        }
        return contentType;
    }

    @Override
    public final long contentLength() {
        // The stored size is returned as given; OkHttp reads -1 as an unknown length.
        return this.size;
    }

    @Override
    public final BufferedSource source() {
        return this.origin;
    }
}
