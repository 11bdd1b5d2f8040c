package app.launcher;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

/** Kotlin's Charsets under the names the files use. */
public final class TextCharsets {
    public static final Charset UTF_8 = Charsets.UTF_8;

    private TextCharsets() {
    }
}
