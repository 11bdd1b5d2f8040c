package app.launcher;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

/** Kotlin's file helpers (kotlin.io.FilesKt) under the names the files use. */
public final class FileUtils {
    private FileUtils() {
    }

    /** The whole file as UTF-8 text. */
    public static String readText(File file) throws IOException {
        return FilesKt.readText(file, Charsets.UTF_8);
    }

    /** Writes text to the stream in the charset. */
    public static void writeText(OutputStream output, String text, Charset charset) throws IOException {
        // Neither flushes nor closes the stream; the caller owns it.
        output.write(text.getBytes(charset));
    }

    /** Copies a file or a directory tree; an existing target or a failed copy throws. */
    public static boolean copyRecursively(File source, File target) {
        return FilesKt.copyRecursively(source, target, false, (file, error) -> {
            // Rethrows the original error unwrapped, so callers see the IOException itself.
            throw FileUtils.<RuntimeException>sneaky(error);
        });
    }

    // Kotlin's default onError rethrows the IOException as it is.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable error) throws T {
        // The cast is unchecked and erased, so this throws the checked error without declaring it.
        throw (T) error;
    }
}
