package dralalio.launcher.theming.wallpapers

import kotlinx.serialization.Serializable

/** One wallpaper of a collection manifest: its id and where its image is read from (a URL). */
@Serializable
data class CollectionWallpaper(val id: String, val url: String)
