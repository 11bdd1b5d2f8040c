package app.launcher;

/** Makes letter icons: the initials of a name and the icon for them. */
public final class LetterIconCompanion {
    /** The first letter or digit of the first two words, upper case; null when the name has none. */
    public static String initialsOf(String name) {
        if (name == null) {
            return null;
        }
        StringBuilder initials = new StringBuilder();
        // Trimming first keeps leading spaces from making an empty first word; "new folder" gives
        // "NF".
        for (String word : name.trim().split("\\s+")) {
            // Stops after two initials, so a third word never counts.
            if (initials.length() == 2) {
                break;
            }
            // Steps by code point, so a surrogate pair counts as one character.
            for (int i = 0; i < word.length(); i = word.offsetByCodePoints(i, 1)) {
                int codePoint = word.codePointAt(i);
                if (Character.isLetterOrDigit(codePoint)) {
                    initials.append(new String(Character.toChars(Character.toUpperCase(codePoint))));
                    break;
                }
            }
        }
        // A name of only spaces or symbols, e.g. "-- !", gives null rather than an empty string.
        return initials.length() == 0 ? null : initials.toString();
    }

    /** The letter icon of these initials on the accent colour. */
    public static LetterIcon create(LetterIconCompanion companion, String initials, IconSize size, int accentColor,
            int defaults) {
        // Passes 0 for defaults, so the accent colour is always used.
        return new LetterIcon(initials, size, accentColor, 0);
    }
}
