package app.launcher;

/**
 * A request to the attribution measurement service.
 */
public final class ThumbnailRequest {
}
