package app.launcher;

/** Turns a label into its search keys: the normalized label and the section label. */
public interface QueryEncoder {
    Placement encode(String label);

    String encodeAlternate(String label);
}
