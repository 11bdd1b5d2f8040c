/*
 * Loads a collection manifest named by the intent's data, decodes every wallpaper it lists and
 * shows them as a three-column grid. A centered loading view stays until loading succeeds. Loading
 * runs on the IO dispatcher, and the results come back into the wallpapers list, which the grid's
 * adapter reads directly. Tapping a thumbnail copies its drawable into a full-screen preview and
 * enables the back callback. closePreview disables that callback again, either at once or after a
 * shrink animation.
 */
package dralalio.launcher.theming.wallpapers

import android.app.WallpaperColors
import android.app.WallpaperManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.launcher.TransitionBounds
import app.launcher.WallpaperLoadingView
import app.launcher.WallpaperPreviewHolder
import app.launcher.WallpaperTransitionController
import app.launcher.awaitResumeCallback
import app.launcher.loadWallpapers
import app.launcher.reloadCollection
import app.launcher.showLoadingAnimation
import app.launcher.showLoadingColor
import dralalio.launcher.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import java.net.URL

/**
 * The wallpaper collection screen. Its intent data is the URL of a collection manifest (a local
 * file, or a server on this machine); after a loading state it shows the manifest's wallpapers in
 * a grid. A tap opens a wallpaper's preview, which back (with its predictive gesture) closes.
 */
class WallpaperCollectionActivity : AppCompatActivity() {
    lateinit var loadingView: WallpaperLoadingView
    lateinit var previewImage: ImageView
    @JvmField var previewHolder: WallpaperPreviewHolder? = null
    @JvmField var recyclerView: RecyclerView? = null
    @JvmField var motion: MotionLayout? = null
    var resumeCallback: (() -> Unit)? = null
    lateinit var colorsAsync: Deferred<WallpaperColors?>
    private lateinit var transitionController: WallpaperTransitionController
    /**
     * Empty until a load succeeds; a bitmap is null when BitmapFactory could not decode that
     * image.
     */
    private var wallpapers: List<Pair<CollectionWallpaper, Bitmap?>> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // One third of the screen width, and at least 1. A 1080-pixel-wide screen gives 360, so
        // the loader is 360 by 360 and each thumbnail row is 720 high.
        val size = (resources.displayMetrics.widthPixels / 3).coerceAtLeast(1)
        val grid = RecyclerView(this).apply {
            layoutManager = GridLayoutManager(this@WallpaperCollectionActivity, 3)
            visibility = View.GONE
            // The adapter reads the wallpapers field on every call, so replacing that list and
            // notifying is the only way the grid changes.
            adapter = object : RecyclerView.Adapter<WallpaperPreviewHolder>() {
                override fun getItemCount() = wallpapers.size
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    WallpaperPreviewHolder(ImageView(parent.context).apply {
                        scaleType = ImageView.ScaleType.CENTER_CROP
                        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size * 2)
                    })
                override fun onBindViewHolder(holder: WallpaperPreviewHolder, position: Int) {
                    // A null bitmap simply shows an empty cell.
                    holder.imageView.setImageBitmap(wallpapers[position].second)
                    holder.imageView.contentDescription = wallpapers[position].first.id
                    holder.imageView.setOnClickListener { openPreview(holder) }
                }
            }
        }
        recyclerView = grid
        loadingView = WallpaperLoadingView(this).apply {
            setAnimation(R.raw.wallpaper_loading)
            setOnClickListener { reloadCollection() }
        }
        previewImage = ImageView(this).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            visibility = View.GONE
        }
        // A FrameLayout draws later children on top, so the preview covers both the grid and the
        // loader.
        setContentView(FrameLayout(this).apply {
            addView(grid, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            addView(loadingView, FrameLayout.LayoutParams(size, size, android.view.Gravity.CENTER))
            addView(previewImage, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        })
        transitionController = WallpaperTransitionController(this)
        // The callback is tied to this activity's lifecycle. It is enabled only while a preview is
        // open, so back otherwise behaves as usual.
        onBackPressedDispatcher.addCallback(this, transitionController)
        // Reading the system wallpaper's colours starts at once on IO and is cancelled with the
        // lifecycle scope; the result may be null.
        colorsAsync = lifecycleScope.async(Dispatchers.IO) {
            WallpaperManager.getInstance(this@WallpaperCollectionActivity).getWallpaperColors(WallpaperManager.FLAG_SYSTEM)
        }
        showLoadingColor()
        showLoadingAnimation()
        loadWallpapers()
    }

    override fun onPause() {
        super.onPause()
        awaitResumeCallback()
    }

    override fun onResume() {
        super.onResume()
        // Runs whatever callback is set at that moment; nothing runs when it is null.
        resumeCallback?.invoke()
    }

    /** Reads the manifest and its images; on success the grid replaces the loader, else a tap on the loader retries. */
    suspend fun loadCollection() {
        // Without intent data, nothing loads and the loader stays.
        val source = intent.dataString ?: return
        val loaded = try {
            withContext(Dispatchers.IO) {
                val manifest = Json.decodeFromString(manifestSerializer, URL(source).readText())
                manifest.wallpapers.map { item ->
                    val wallpaper = item as CollectionWallpaper
                    wallpaper to URL(URL(source), wallpaper.url).openStream().use(BitmapFactory::decodeStream)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("WallpaperCollection", "cannot load $source", e)
            return
        }
        // This point is reached after withContext returns, so the views are touched in the
        // caller's context rather than on IO.
        wallpapers = loaded
        recyclerView?.adapter?.notifyDataSetChanged()
        loadingView.stopAnimation()
        loadingView.visibility = View.GONE
        recyclerView?.visibility = View.VISIBLE
    }

    private fun openPreview(holder: WallpaperPreviewHolder) {
        previewHolder = holder
        // The preview reuses the thumbnail's decoded drawable; no separate image is loaded for it.
        previewImage.setImageDrawable(holder.imageView.drawable)
        previewImage.visibility = View.VISIBLE
        transitionController.isEnabled = true
    }

    /** Closes the preview; after a back gesture (bounds given) it first shrinks onto its thumbnail. */
    fun closePreview(bounds: TransitionBounds?) {
        // Disabled first, so a second back during the shrink animation is not routed to the
        // controller.
        transitionController.isEnabled = false
        val close = Runnable {
            previewImage.visibility = View.GONE
            transitionController.reset()
            previewHolder = null
        }
        if (bounds == null) {
            close.run()
        } else {
            // Over 200 ms the preview moves to the thumbnail's top-left corner and scales to the
            // given factor, and only then is it hidden and reset.
            previewImage.animate().x(bounds.startRect.left).y(bounds.startRect.top)
                .scaleX(bounds.scale).scaleY(bounds.scale).setDuration(200).withEndAction(close)
        }
    }

    private companion object {
        /**
         * The generated serializer is cast to the typed KSerializer used by decodeFromString; the
         * generic cast cannot be checked at runtime.
         */
        @Suppress("UNCHECKED_CAST")
        val manifestSerializer = WallpaperCollectionManifest.`$serializer`.INSTANCE as KSerializer<WallpaperCollectionManifest>
    }
}
