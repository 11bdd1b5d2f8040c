package app.launcher;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import kotlin.jvm.functions.Function1;

/**
 * What a keyed task does for its key: fetch the text at the key's URL. Kind 27 is the web
 * suggestions request, kind 18 the item repository's prefetch.
 */
public final class KeyedTask implements Function1<ItemKey, Object> {
    public final int kind;

    public KeyedTask(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(ItemKey key) {
        // Both kinds fetch the same way; try-with-resources closes the stream even when reading
        // fails.
        try (InputStream input = new URL(key.url).openStream()) {
            // The whole body is read into memory and decoded as UTF-8, whatever charset the server
            // declares.
            return new String(input.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // Wrapped unchecked because Function1.invoke declares no checked exceptions.
            throw new UncheckedIOException(e);
        }
    }
}
