package dralalio.launcher.themes

import app.launcher.ImageSource

/** The credit of a theme's artist: a [primary] and a [secondary] image. */
class ArtistInformation(val primary: Image, val secondary: Image) {
    /**
     * Each image holds only the source it is loaded from.
     */
    class Image(val source: ImageSource)
}
