package app.launcher;

/** Companion of WallpaperCropView; its statics live on the view itself. */
public final class CropViewCompanion {
}
