package app.launcher;

import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.TrackOutput;

public interface Handler2 {
    /**
     * Shared default token, created once when the interface is initialised.
     */
    Token DEFAULT_TOKEN = new Token(19);

    void submit(SeekMap frem);

    TrackOutput create(int resourceId, int index);

    void close();

    /**
     * The placeholder output: it takes no tracks and ignores the seek map and the end of tracks.
     */
    final class Token implements Handler2 {
        public final int kind;

        public Token(int kind) {
            this.kind = kind;
        }

        @Override
        public void submit(SeekMap seekMap) {}

        @Override
        public TrackOutput create(int resourceId, int index) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void close() {
            throw new UnsupportedOperationException();
        }
    }
}
