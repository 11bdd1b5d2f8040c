package app.launcher

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.graphics.PathParser
import androidx.core.graphics.drawable.toDrawable
import coil3.SingletonImageLoader as ImageLoaders
import coil3.request.ErrorResult
import coil3.request.ImageRequest.Builder as ImageRequestBuilder
import coil3.request.SuccessResult
import coil3.request.allowHardware
import coil3.target.ImageViewTarget
import coil3.toBitmap
import dralalio.launcher.themes.ArtistInformation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads one of the two images of [info]. [variant] 0 loads the primary image straight into [view]; any other
 * value loads the secondary image and shows it in [view] clipped to a rounded shape. A failed load is thrown.
 */
private suspend fun CoroutineScope.loadArtistImage(
	holder: ActivityHolder,
	info: ArtistInformation,
	view: AppCompatImageView,
	variant: Int,
) {
	val activity = holder.activity
	val source = when (variant) {
		0 -> info.primary.source
		else -> info.secondary.source
	}
	val builder = ImageRequestBuilder(activity)
	// Only a keyed source sets data and cache keys; any other source leaves the builder without
	// them.
	when (source) {
		is ImageSource.Keyed -> {
			builder.data(source.data)
			builder.diskCacheKey(source.cacheKey)
			builder.memoryCacheKey(source.cacheKey)
		}
	}
	// Only the primary image gets a view target, so it is drawn without further steps here.
	if (variant == 0) {
		builder.target(ImageViewTarget(view))
		builder.allowHardware(true)
	} else {
		// The secondary bitmap is read back and redrawn inside a drawable, so it is requested
		// without hardware bitmaps.
		builder.allowHardware(false)
	}
	val request = builder.build()
	val result = ImageLoaders.get(activity).execute(request)
	when (result) {
		is ErrorResult -> throw result.throwable
		else -> Unit
	}
	// The primary image has already been delivered to the view through the request's target
	if (variant == 0) return
	// A null bitmap still builds the shape drawable, with no image inside.
	val bitmap = (result as? SuccessResult)?.image?.toBitmap()
	view.setImageDrawable(BlobShapeDrawable(
		bitmap?.let { it.toDrawable(activity.resources) },
		null,
		false,
		PathParser.createPathFromPathData("M50,0 C10,0 0,10 0,50 0,90 10,100 50,100 90,100 100,90 100,50 100,10 90,0 50,0 Z"),
	))
}
