/*
 * Builds the entries a launcher icon picker shows. loadDrawables renders each requested icon with
 * a render spec built from the style and the current theme. loadStrings turns an icon pack's icon
 * names into items. loadIconPacks returns the built-in styles first, followed by installed icon
 * packs found through intent queries. Listing names runs on Dispatchers.Default and loading packs
 * runs on Dispatchers.IO.
 */
package app.launcher

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import dralalio.launcher.R
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig
import dralalio.launcher.theming.LauncherTheme
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException

object IconPackLoader {
    suspend fun loadDrawables(
        thisRef: IconLoader,
        style: IconStyle,
        items: Collection<IconRequest>
    ): List<DrawableItem> {
        // The theme must be a LauncherTheme to supply the primary palette color; any other theme
        // type makes the cast throw ClassCastException.
        val theme = thisRef.theme
        val spec = IconRenderSpec(
            style,
            iconShape(theme),
            (theme as LauncherTheme).palette().primary,
            null,
            0,
            8
        )
        // Each request yields exactly one item, in input order; fallbackIcon is passed as a
        // lambda, so it runs only if loadIcon invokes it.
        return items.map { item ->
            DrawableItem(thisRef.loadIcon(spec, item.id) { item.fallbackIcon() })
        }
    }

    suspend fun loadStrings(context: Context, thisRef: IconPackIconSource, iconPack: IconPack): List<DrawableItem> {
        // Only the name listing is moved to Default; the per-name loadIcon calls then run in order
        // on the caller's context.
        val strings = withContext(Dispatchers.Default) {
            thisRef.iconNames()
        }
        return strings.map { name ->
            DrawableItem(thisRef.loadIcon(context, iconPack, name, false))
        }
    }

    suspend fun loadIconPacks(thisRef: IconPackRepository, iconStyleJson: String?): List<IconPackInfo> {
        val context = thisRef.context
        val packageManager = context.packageManager

        val comparator = compareBy<IconPackInfo> { it.label }

        // Being a set, IconPackInfo values that compare equal are kept once, for example a package
        // that answers more than one launcher intent.
        val seen = mutableSetOf<IconPackInfo>()

        val launchers = mutableListOf<ResolveInfo>()
        // Each string in the resource array is used as an intent action, and matches from all
        // actions are pooled.
        context.resources.getStringArray(R.array.icon_pack_launchers)
            .forEach { launcher ->
                val intent = Intent(launcher)
                val resolvedLaunchers = packageManager.queryActivities(intent, 4)
                launchers.addAll(resolvedLaunchers)
            }
        launchers.forEach { launcher ->
            val packageName = launcher.activityInfo.packageName
            // When loadIconPack returns null, return@forEach skips that launcher, so it adds
            // nothing to seen.
            seen.add(withContext(Dispatchers.IO) {
                thisRef.loadIconPack(packageName, packageManager)
            } ?: return@forEach)
        }

        val iconPacks = mutableListOf<IconPackInfo>()
        // A saved style replaces the default style of the same kind
        val currentIconStyle = iconStyleJson?.takeIf { IconPack.isAnyconsConfig(it) }?.let {
            try {
                IconStyle.fromJson(it)
            } catch (_: SerializationException) {
                null
            }
        }
        val iconStyles = listOf(
            AnyconsStyle(AnyconsConfig.Material.Shade.VIVID, AnyconsConfig.Material.Thickness.BOLD),
            AnyconsStickerStyle(AnyconsConfig.Sticker.ColorPalette.APP_COLORS),
            AnyconsDotsStyle(AnyconsConfig.Dots.Shape.DOT, AnyconsConfig.Dots.ColorPalette.APP_COLORS),
            AnyconsOutlineStyle(AnyconsConfig.Outline.FillType.NO_FILL, AnyconsConfig.Outline.Thickness.THIN),
            AnyconsWatercolorStyle(AnyconsConfig.Watercolor.ColorPalette.APP_COLORS),
            MarbleIconStyle(AnyconsConfig.Marble.ColorPalette.WHITE),
            AnyconsBrightStyle(AnyconsConfig.Bright.ColorPalette.APP_COLORS),
            AnyconsBasicStyle(),
            AnyconsOutlineChromaStyle(
                AnyconsConfig.OutlineChroma.Thickness.BOLD,
                AnyconsConfig.OutlineChroma.ColorPalette.APP_COLORS
            )
        ).filter { customIconStyle ->
            !customIconStyle.isHidden
        }
        iconStyles.forEach { iconStyle ->
            val customIconStyle = currentIconStyle?.takeIf { it.javaClass == iconStyle.javaClass } ?: iconStyle
            val anyconsIconStyle = IconPackInfo.fromStyle(
                customIconStyle,
                context
            )
            iconPacks.add(anyconsIconStyle)
        }

        // Styles keep their fixed list order ahead of installed packs, which alone are sorted by
        // label.
        return iconPacks + seen.sortedWith(comparator)
    }
}
