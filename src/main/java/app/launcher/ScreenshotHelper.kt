/*
 * Captures the home screen's content container offscreen and saves it as a PNG, and separately
 * ties an AudioTrack stream-event callback to a handler. The HomeActivity constructor adds a
 * listener view whose click launches a capture and whose long click removes it. Capture records
 * the container into a RenderNode, renders it through a HardwareRenderer into an ImageReader
 * surface, suspends until the frame arrives, then packs its rows into a Bitmap. Each constructor
 * sets only its own fields and leaves the others null, so release works only after the
 * DefaultAudioSink constructor and capture only after the HomeActivity one.
 */
package app.launcher

import android.graphics.Bitmap
import android.graphics.HardwareRenderer
import android.graphics.RenderNode
import android.media.AudioTrack
import android.media.Image
import android.media.ImageReader
import android.os.Handler
import android.os.Looper
import android.text.format.DateFormat
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.media3.exoplayer.audio.DefaultAudioSink
import dralalio.launcher.R
import dralalio.launcher.ui.HomeActivity
import java.nio.ByteBuffer
import java.util.Calendar
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Captures screenshots of the home screen and unregisters audio stream callbacks.
 */
class ScreenshotHelper {
    private val activity: Any
    private val handler: Handler?
    private val streamCallback: AudioTrack.StreamEventCallback?
    private val permissionHost: PermissionHost?
    private val analytics: Analytics2?

    constructor(host: DefaultAudioSink) {
        activity = host
        // Must run on a thread with a Looper, or the non-null assertion throws.
        handler = Handler(Looper.myLooper()!!)
        streamCallback = object : AudioTrack.StreamEventCallback() {
            override fun onTearDown(track: AudioTrack) {
                // Teardown of the track runs release on that same track.
                release(track)
            }
        }
        permissionHost = null
        analytics = null
    }

    constructor(homeActivity: HomeActivity, mainScope: PermissionHost, mainCoroutine: Analytics2) {
        permissionHost = mainScope
        analytics = mainCoroutine
        activity = homeActivity
        handler = null
        streamCallback = null
        var listenerView = homeActivity.contentContainer.findViewById<View>(R.id.screenshot_listener)
        // An existing listener view is removed instead of adding a second one.
        if (listenerView != null) {
            homeActivity.contentContainer.removeView(listenerView)
        } else {
            val inflated = homeActivity.getLayoutInflater().inflate(
                R.layout.home_view_screenshot_listener,
                homeActivity.contentContainer,
                false
            )
            listenerView = inflated
            homeActivity.contentContainer.addView(inflated)
            // Shared by both listeners, so a long click can cancel the capture a click started.
            var captureJob: Job? = null
            listenerView.setOnLongClickListener {
                captureJob?.cancel()
                homeActivity.contentContainer.removeView(listenerView)
                true
            }
            listenerView.setOnClickListener {
                // A null or finished job allows a new capture, so repeated clicks during a capture
                // are ignored.
                if (captureJob?.isActive != true) {
                    captureJob = homeActivity.lifecycleScope.launch {
                        // Keep the listener view out of the captured image.
                        listenerView.visibility = View.INVISIBLE
                        try {
                            captureScreenshot(homeActivity.contentContainer)
                        } finally {
                            // Runs on cancellation too, so the view never stays hidden.
                            listenerView.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    /**
     * Removes the callback, then drops every pending handler message, because a null token matches
     * them all.
     */
    fun release(audioTrack: AudioTrack) {
        audioTrack.unregisterStreamEventCallback(streamCallback!!)
        handler!!.removeCallbacksAndMessages(null)
    }

    private suspend fun captureScreenshot(container: ViewGroup) {
        // A false result from the permission request ends the capture before anything is drawn.
        if (!FeatureFlags.skipPermissionCheck && !permissionHost!!.requestPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            return
        }
        val width = container.width
        val height = container.height
        val renderNode = RenderNode("screenshot")
        renderNode.setPosition(0, 0, width, height)
        val renderCanvas = renderNode.beginRecording(width, height)
        try {
            container.draw(renderCanvas)
        } finally {
            // In a finally block so the node stops recording even when draw throws.
            renderNode.endRecording()
        }
        // maxImages is 1, so the reader holds only the one rendered frame.
        val imageReader = ImageReader.newInstance(width, height, 1, 1)
        val hardwareRenderer = HardwareRenderer()
        hardwareRenderer.setSurface(imageReader.getSurface())
        hardwareRenderer.setContentRoot(renderNode)
        hardwareRenderer.createRenderRequest().syncAndDraw()
        // The null handler delivers the listener on the calling thread's looper; the coroutine
        // resumes once with the first frame.
        val image = suspendCancellableCoroutine<Image?> { continuation ->
            imageReader.setOnImageAvailableListener({ reader ->
                val latestImage = reader.acquireLatestImage()
                // After cancellation the renderer and reader are already released by the handler
                // below.
                if (!continuation.isActive) {
                    return@setOnImageAvailableListener
                }
                continuation.resume(latestImage)
                // One frame is enough, so the listener and renderer go at once; the reader stays
                // open because the image still uses its buffer.
                reader.setOnImageAvailableListener(null, null)
                hardwareRenderer.destroy()
            }, null)
            continuation.invokeOnCancellation {
                hardwareRenderer.destroy()
                imageReader.close()
            }
        }
        if (image == null || image.planes.isEmpty()) {
            AppLogger.warn("Failed to acquire image from ImageReader")
            image?.close()
            imageReader.close()
            return
        }
        val plane = image.planes[0]
        val pixels = plane.buffer
        val bitmap = Bitmap.createBitmap(image.width, image.height, Bitmap.Config.ARGB_8888)
        try {
            withContext(Dispatchers.IO) {
                // Rows in the image buffer may be padded beyond the bitmap width.
                val rowBytes = image.width * plane.pixelStride
                val row = ByteArray(rowBytes)
                val packed = ByteBuffer.allocate(rowBytes * image.height)
                for (y in 0 until image.height) {
                    pixels.position(y * plane.rowStride)
                    pixels.get(row)
                    packed.put(row)
                }
                // Puts left the position at the end, and the copy reads from the current position.
                packed.rewind()
                bitmap.copyPixelsFromBuffer(packed)
            }
        } finally {
            // Image and reader close even if the copy fails; the bitmap keeps its own pixels.
            image.close()
            imageReader.close()
        }
        // Names resolve only to the second, so two captures in the same second share a file name.
        val dateString = DateFormat.format("yyMMdd-HHmmss", Calendar.getInstance()).toString()
        val fileName = "Screenshot_$dateString.png"
        withContext(Dispatchers.IO) {
            mediaStoreInsert((activity as HomeActivity).getContentResolver(), fileName, MediaDirectory.PICTURES, "image/png") { stream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
            }
        }
        bitmap.recycle()
    }
}
