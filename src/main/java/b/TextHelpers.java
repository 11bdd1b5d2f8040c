package b;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;

import kotlin.io.CloseableKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

/** Text helpers of this package. */
final class TextUtil {
    private TextUtil() {
    }

    static char firstChar(CharSequence text) {
        return StringsKt.first(text);
    }
}

/** The charset text is read and written in. */
final class TextCharsets {
    static final Charset DEFAULT_CHARSET = Charsets.UTF_8;

    private TextCharsets() {
    }
}

/** Writes text to a stream. */
final class StreamText {
    private StreamText() {
    }

    static void writeText(OutputStream stream, String text, Charset charset) throws IOException {
        stream.write(text.getBytes(charset));
    }
}

/** Closes a resource after a failure, keeping the failure as the one thrown. */
final class Closeables {
    private Closeables() {
    }

    static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}

/** Collection helpers of this package. */
final class CollectionUtil {
    private CollectionUtil() {
    }

    /** The collection's size, or defaultSize for an iterable that is no collection. */
    static int sizeOrDefault(Iterable items, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, defaultSize);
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
