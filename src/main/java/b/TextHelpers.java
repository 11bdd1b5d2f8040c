package b;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;

/** Writes text to a stream. */
final class StreamText {
    private StreamText() {
    }

    /**
     * Only the bytes of text are written; the stream is neither flushed nor closed here.
     */
    static void writeText(OutputStream stream, String text, Charset charset) throws IOException {
        stream.write(text.getBytes(charset));
    }
}

/** Hex digits, lowercase. */
final class HexChars {
    static final char[] DIGITS = "0123456789abcdef".toCharArray();

    private HexChars() {
    }
}

/** ResourcesCompat's cache of TypedValue per thread. */
final class ResourceCompat {
    static final ThreadLocal TYPED_VALUE_CACHE = new ThreadLocal();

    private ResourceCompat() {
    }
}
