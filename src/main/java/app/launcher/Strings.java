package app.launcher;

import kotlin.text.StringsKt;

/** Kotlin's string helpers under the names the files call. */
public final class Strings {
    private Strings() {
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** True for text that is empty or only whitespace (Kotlin's isBlank). */
    public static boolean isEmpty(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
