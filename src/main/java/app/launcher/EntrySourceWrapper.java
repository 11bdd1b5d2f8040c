package app.launcher;

import java.io.IOException;

import okio.ForwardingSource;
import okio.Source;

/**
 * A cached response body's source that releases its cache snapshot when it is closed.
 */
public final class EntrySourceWrapper extends ForwardingSource {
    public final ParameterValueSource body;

    public EntrySourceWrapper(Source source, ParameterValueSource body) {
        super(source);
        this.body = body;
    }

    @Override
    public void close() throws IOException {
        // The cache snapshot is closed first; if that close throws, super.close is not reached.
        body.parameters.close();
        super.close();
    }
}
