package app.launcher;

/** The permissions service, a dependency-injection key. */
public class Permissions implements QueryEncoder {
    /** The search key of a label: lower case, accents removed. */
    @Override
    public Placement encode(String label) {
        String decomposed = java.text.Normalizer.normalize(label, java.text.Normalizer.Form.NFD);
        // Example: "Éclair" decomposes into E plus a combining accent; the accent is stripped,
        // giving "eclair".
        return new Placement(decomposed.replaceAll("\\p{Mn}+", "").toLowerCase(java.util.Locale.ROOT));
    }

    /** The section a label is listed under: its first letter in upper case, or # when it starts otherwise. */
    @Override
    public String encodeAlternate(String label) {
        String key = encode(label).text;
        // An empty key or a non-letter start, such as "7zip", lists under #.
        return !key.isEmpty() && Character.isLetter(key.charAt(0))
                ? key.substring(0, 1).toUpperCase(java.util.Locale.ROOT) : "#";
    }

}
