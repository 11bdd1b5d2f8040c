/*
 * Decodes a wallpaper collection manifest with its generated serializer and checks its fields and
 * a round trip through encoding and decoding. It also shows that leaving out updated is rejected.
 * The serializer comes from the generated $serializer object, cast to KSerializer.
 */
package dralalio.launcher.theming

import dralalio.launcher.theming.wallpapers.CollectionWallpaper
import dralalio.launcher.theming.wallpapers.WallpaperCollectionManifest
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class WallpaperCollectionManifestTest {
    @Suppress("UNCHECKED_CAST")
    private val serializer = WallpaperCollectionManifest.`$serializer`.INSTANCE as KSerializer<WallpaperCollectionManifest>

    @Test
    fun decodesAndRejectsMissingField() {
        val manifest = Json.decodeFromString(serializer,
            """{"wallpapers":[{"id":"a","url":"file:///a.png"},{"id":"b","url":"file:///b.png"}],"updated":42}""")
        assertEquals(42L, manifest.updated)
        assertEquals(listOf(CollectionWallpaper("a", "file:///a.png"), CollectionWallpaper("b", "file:///b.png")), manifest.wallpapers)
        // Encoding and then decoding must give back an equal manifest, so no field is lost or
        // renamed.
        assertEquals(manifest, Json.decodeFromString(serializer, Json.encodeToString(serializer, manifest)))
        // A manifest that has wallpapers but no updated field throws MissingFieldException, so
        // updated has no default.
        assertThrows(MissingFieldException::class.java) { Json.decodeFromString(serializer, """{"wallpapers":[]}""") }
    }
}
