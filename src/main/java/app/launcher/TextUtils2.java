package app.launcher;

/** StringBuilder helpers the merged classes share. */
public final class TextUtils2 {
    private TextUtils2() {
    }

    /** Appends text and the closing quote, and returns the whole text. */
    public static String appendQuoted(StringBuilder builder, String text, char quote) {
        return builder.append(text).append(quote).toString();
    }
}
