/*
 * Groups an entry's display text into two immutable parts, a Label and a Detail, each built by the
 * caller and stored by reference without checks.
 */
package app.launcher;

/** A named entry (name with an optional suffix) with an optional detail text. */
public final class NamedItem {
    public final Label label;
    public final Detail detail;

    public NamedItem(Label label, Detail detail) {
        this.label = label;
        this.detail = detail;
    }

    public static final class Label {
        public final CharSequence name;
        /**
         * No constructor here checks for null, so a missing suffix, detail or text is stored as
         * given.
         */
        public final CharSequence suffix;

        public Label(CharSequence name, CharSequence suffix) {
            this.name = name;
            this.suffix = suffix;
        }
    }

    public static final class Detail {
        public final CharSequence text;

        public Detail(CharSequence text) {
            this.text = text;
        }
    }
}
