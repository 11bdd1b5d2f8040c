package dralalio.launcher.icon.icon_pack.anycons

import android.content.res.Resources
import android.graphics.Bitmap
import app.launcher.BitmapPattern

/**
 * The texture generated icon tiles are cut from, the [resources] their glyphs come from, and the
 * glyph pattern last built (for tiles [cachedSize] pixels wide).
 */
class BitmapHolder(@JvmField val bitmap: Bitmap, @JvmField val resources: Resources) {
    /**
     * 0 together with a null pattern means nothing is built yet; a request for another tile size
     * needs a new pattern.
     */
    @JvmField var cachedSize: Int = 0
    @JvmField var cachedPattern: BitmapPattern? = null
}
