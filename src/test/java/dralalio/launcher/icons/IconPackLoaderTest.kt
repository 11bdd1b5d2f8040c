/*
 * Covers how icon packs are listed and how two kinds of icon tile are drawn. installPack registers
 * a package and its theme-intent resolve entries with the package manager shadow, and
 * loadIconPacks must merge those packs after the built-in styles. The two rendering tests draw
 * into ARGB bitmaps and probe chosen pixels for the icon colour, the tile colour and transparency
 * outside the shape.
 */
package dralalio.launcher.icons

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import app.launcher.BitmapDrawableTransformation
import app.launcher.CanvasTarget
import app.launcher.ColorScheme
import app.launcher.IconLoader
import app.launcher.IconPackLoader
import app.launcher.IconPackRepository
import app.launcher.IconRequest
import app.launcher.MarbleIconStyle
import dralalio.launcher.R
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig
import dralalio.launcher.icon.icon_pack.anycons.BitmapHolder
import java.util.Random
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Native graphics mode makes Canvas drawing produce real pixels, which the getPixel checks depend
 * on.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IconPackLoaderTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Each action adds its own resolve entry for the same Icons activity, so one package can
     * answer several theme intents.
     */
    private fun installPack(packageName: String, label: String, vararg actions: String) {
        val app = ApplicationInfo().also { it.packageName = packageName; it.nonLocalizedLabel = label }
        val packageManager = shadowOf(context.packageManager)
        packageManager.installPackage(PackageInfo().also { it.packageName = packageName; it.applicationInfo = app })
        for (action in actions) {
            val activity = ActivityInfo().also { it.packageName = packageName; it.name = "$packageName.Icons"; it.applicationInfo = app }
            packageManager.addResolveInfoForIntent(Intent(action), ResolveInfo().also { it.activityInfo = activity })
        }
    }

    /** The built-in styles come first in their order, then the installed packs by label, each once. */
    @Test
    fun listsStylesThenInstalledPacks() = runBlocking {
        // Zeta answers two theme actions but must still be listed once.
        installPack("org.example.zeta", "Zeta icons", "org.adw.launcher.THEMES", "com.novalauncher.THEME")
        installPack("org.example.alpha", "Alpha icons", "com.teslacoilsw.launcher.THEME")

        // The second argument is the JSON style setting, here marble with the WHITE option.
        val packs = IconPackLoader.loadIconPacks(IconPackRepository(context), """{"style":"marble","options":["WHITE"]}""")

        assertEquals(
            listOf("Material", "Sticker", "Dots", "Outline", "Watercolor", "Marble", "Bright", "Basic", "Outline Chroma",
                "Alpha icons", "Zeta icons"),
            packs.map { it.label },
        )
        // Alpha is installed after Zeta but listed first, so packs are ordered by label, not by
        // install order.
        assertEquals(listOf("org.example.alpha", "org.example.zeta"), packs.takeLast(2).map { it.packageName })
    }

    /** A style preview draws the app's icon on a tile of the theme colour cut to the icon shape. */
    @Test
    fun stylePreviewRendersOnShapedTile() = runBlocking {
        val loader = IconLoader(context)
        // The single request's drawable supplier returns a solid red drawable.
        val items = IconPackLoader.loadDrawables(loader, MarbleIconStyle(AnyconsConfig.Marble.ColorPalette.WHITE),
            listOf(IconRequest("app") { ColorDrawable(Color.RED) }))

        // intrinsicWidth is used for both sides, so the bitmap is square at the drawable's own
        // size.
        val drawable = items.single().drawable!!
        val size = drawable.intrinsicWidth
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, size, size)
        drawable.draw(Canvas(bitmap))
        // Probes three points. The centre shows the icon's red. The point a tenth of the way down
        // from the top edge, at mid-width, shows the theme's primary colour from the shaped tile.
        // The top-left corner lies outside the shape and stays transparent. At size 100 these are
        // (50,50), (50,10) and (0,0).
        assertEquals(Color.RED, bitmap.getPixel(size / 2, size / 2))
        assertEquals(loader.theme.palette().primary, bitmap.getPixel(size / 2, size / 10))
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(0, 0))
    }

    /** A generated tile: a texture cell tinted in the scheme colour, the glyph and the icon stamped on it. */
    @Test
    fun generatedTileRenders() {
        // A 40-pixel grey texture is drawn onto a 100-pixel tile.
        val texture = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
        val tile = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
        val holder = BitmapHolder(texture, context.resources)
        // The seed is fixed at 1, so the random choices repeat on every run and the pixel checks
        // stay stable.
        BitmapDrawableTransformation(Random(1), holder, 100, ColorScheme(Color.BLUE), R.drawable.ic_ip_act_star, ColorDrawable(Color.GREEN))
            .invoke(CanvasTarget(CanvasTarget.Surface(Canvas(tile)), 100))

        val corner = tile.getPixel(2, 2)
        assertEquals(listOf(0xFF, 0, 0), listOf(Color.alpha(corner), Color.red(corner), Color.green(corner)))
        // Red and green are 0 and alpha is opaque, while blue stays within 2 of the grey texture's
        // channel (0x88, 136). The scheme colour tints the texture rather than covering it.
        assertEquals((Color.GRAY and 0xFF).toFloat(), Color.blue(corner).toFloat(), 2f)
        assertEquals(Color.BLUE, tile.getPixel(50, 50))
        // The holder records the size it last produced, which must equal the 100 passed to the
        // transformation.
        assertEquals(100, holder.cachedSize)
    }
}
