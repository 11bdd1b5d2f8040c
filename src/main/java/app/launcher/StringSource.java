package app.launcher;

public final class StringSource extends DataSource {
    public final String text;
    public final long size;
    public final BufferedInputSource origin;

    public StringSource(String text, long size, BufferedInputSource origin) {

        this.text = text;
        this.size = size;
        this.origin = origin;
    }

    /**
     * Returns null when text is null or not a valid content type; IllegalArgumentException from
     * parsing is swallowed.
     */
    @Override
    public final ContentType parse() {
        String text = this.text;
        ContentType contentType = null;
        if (text != null) {
            ContentTypeParser foor = ContentType.PARSER;
            try {
                contentType = ContentTypes.parse(text);
            } catch (IllegalArgumentException ignored) {
            }
            return contentType;
        }
        return contentType;
    }

    @Override
    public final long getSize() {
        // Size is reported exactly as supplied; no check against the text.
        return this.size;
    }

    @Override
    public final InputSource getSource() {
        return this.origin;
    }
}
