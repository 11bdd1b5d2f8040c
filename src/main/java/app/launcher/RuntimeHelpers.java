package app.launcher;

import java.io.InputStream;
import java.io.OutputStream;

import kotlin.ResultKt;
import kotlin.io.ByteStreamsKt;

/** The Kotlin runtime calls a suspend body makes: rethrow a failed resume value, copy a stream. */
public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    /** Throws the exception a failed result carries; a plain value passes. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Copies all of input into output; returns the number of bytes copied. */
    public static long copyStream(InputStream input, OutputStream output) {
        return ByteStreamsKt.copyTo(input, output, 8 * 1024);
    }
}
