package app.launcher;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charset text is read and written in by default. */
public final class CharsetDefaults {
    public static final Charset DEFAULT = StandardCharsets.UTF_8;

    private CharsetDefaults() {
    }
}
