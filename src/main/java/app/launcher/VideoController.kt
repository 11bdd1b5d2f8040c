/*
 * Builds one ExoPlayer per controller and, at construction, attaches it to the surface and
 * registers a listener. play then loads videoSource and starts it, and release frees the player.
 * The listener makes the surface visible when the first frame renders. It calls onFinished with
 * null at the end of playback or with the error on failure.
 */
package app.launcher

import android.view.SurfaceView
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import kotlinx.coroutines.CoroutineScope

/**
 * Plays one video onto a surface; [onFinished] hears when it has ended (null) or failed (the
 * error), so the caller can go on without it.
 */
class VideoController(
    mediaSourceFactory: MediaSource.Factory,
    val surfaceView: SurfaceView,
    val lifecycle: Lifecycle,
    val scope: CoroutineScope,
    val onFinished: (Any?) -> Unit,
    val videoSource: String,
    val first: Any?,
    val second: Any?
) {
    val player: ExoPlayer = ExoPlayer.Builder(surfaceView.context).setMediaSourceFactory(mediaSourceFactory).build()

    init {
        player.setVideoSurfaceView(surfaceView)
        player.addListener(object : Player.Listener {
            override fun onRenderedFirstFrame() {
                surfaceView.visibility = View.VISIBLE
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                // Only the ended state reports; buffering and ready changes are ignored.
                if (playbackState == Player.STATE_ENDED) onFinished(null)
            }

            override fun onPlayerError(error: PlaybackException) {
                onFinished(error)
            }
        })
    }

    fun play() {
        player.setMediaItem(MediaItem.fromUri(videoSource))
        player.prepare()
        // Because this is set after prepare, playback begins as soon as the player is ready, with
        // no further call needed.
        player.playWhenReady = true
    }

    fun release() = player.release()
}
