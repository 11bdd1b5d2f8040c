package app.launcher

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.core.content.res.ResourcesCompat
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import org.xmlpull.v1.XmlPullParser

/** An installed icon pack: a package whose drawables stand in for app icons. */
class IconPack(val packageName: String) {
    companion object {
        /** An icon-style setting holds an icon pack's package name or an Anycons style as a JSON object. */
        fun isAnyconsConfig(value: String): Boolean = try {
            // Only a JSON object counts as an Anycons style. Text that fails to parse gives false,
            // as does JSON that parses to an array or a primitive.
            Json.parseToJsonElement(value) is JsonObject
        } catch (_: SerializationException) {
            false
        }
    }
}

/** An entry of the icon-pack picker: a built-in style ([style]) or an installed pack ([packageName]). */
data class IconPackInfo(val label: String, val packageName: String?, val style: IconStyle?) {
    companion object {
        /**
         * A null packageName marks a built-in style. The label comes from the style's string
         * resource.
         */
        fun fromStyle(style: IconStyle, context: Context): IconPackInfo =
            IconPackInfo(context.getString(style.style.label), null, style)
    }
}

/** Finds the installed icon packs. */
class IconPackRepository(val context: Context) {
    /** The pack in [packageName], or null when no such package is installed. */
    fun loadIconPack(packageName: String, packageManager: PackageManager): IconPackInfo? = try {
        // getApplicationInfo throws NameNotFoundException for a package that is not installed, and
        // that becomes null below.
        val info = packageManager.getApplicationInfo(packageName, 0)
        IconPackInfo(packageManager.getApplicationLabel(info).toString(), packageName, null)
    } catch (_: PackageManager.NameNotFoundException) {
        null
    }
}

/** The icons of one installed pack ([resources] of [packageName]), as its res/xml/drawable.xml lists them. */
class IconPackIconSource(private val resources: Resources, private val packageName: String) {
    fun iconNames(): List<String> {
        // The pack lists its icons in an xml resource named "drawable". An id of 0 means it has
        // none, so the result is empty.
        val id = resources.getIdentifier("drawable", "xml", packageName)
        if (id == 0) return emptyList()
        // The LinkedHashSet drops repeated drawable names and keeps the order of first appearance.
        val names = LinkedHashSet<String>()
        val parser = resources.getXml(id)
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.eventType == XmlPullParser.START_TAG && parser.name == "item") {
                // An item without a drawable attribute is skipped.
                parser.getAttributeValue(null, "drawable")?.let(names::add)
            }
        }
        return names.toList()
    }

    /** The drawable [name] of [iconPack], or null when the pack has none; [flag] is not read. */
    fun loadIcon(context: Context, iconPack: IconPack, name: String, @Suppress("UNUSED_PARAMETER") flag: Boolean): Drawable? {
        // This throws NameNotFoundException if the pack is not installed, and it is not caught
        // here.
        val packResources = context.packageManager.getResourcesForApplication(iconPack.packageName)
        val id = packResources.getIdentifier(name, "drawable", iconPack.packageName)
        // An id of 0 means the pack has no drawable of that name.
        return if (id == 0) null else ResourcesCompat.getDrawable(packResources, id, null)
    }
}

/** The activities that answer [intent], asked with the PackageManager [flags]. */
fun PackageManager.queryActivities(intent: Intent, flags: Int): List<ResolveInfo> =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // From API 33 the flags go in as ResolveInfoFlags, with the int widened to long. Older
        // versions take the int overload.
        queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(flags.toLong()))
    } else {
        @Suppress("DEPRECATION")
        queryIntentActivities(intent, flags)
    }
