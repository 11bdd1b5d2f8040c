package app.launcher

/** Where an image is loaded from. */
interface ImageSource {
    /** Image [data] (a URL or file) cached under [cacheKey]. */
    class Keyed(val data: Any, val cacheKey: String) : ImageSource
}
