package app.launcher;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/** Kotlin's use { } close step: closes, attaching a close failure to the error already thrown. */
public final class Closeables {
    private Closeables() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
