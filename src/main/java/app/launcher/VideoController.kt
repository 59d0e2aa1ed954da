package app.launcher

import android.view.SurfaceView
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.dash.DashMediaSource
import dralalio.launcher.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Plays the first start's intro video (a DASH stream, address in R.string.intro_video_uri) on
 * [surface]: paused with [lifecycle], released when [scope] ends. [callback] hears the player.
 */
class VideoController(
    private val mediaSourceFactory: DashMediaSource.Factory,
    private val surface: SurfaceView,
    lifecycle: Lifecycle,
    scope: CoroutineScope,
    private val callback: Player.Listener,
    initialHeightRatio: Float,
    initialPositionRatio: Float,
    maxHeightRatio: Float,
) {
    private var player: ExoPlayer? = null
    /**
     * Idle until play() builds a player; the listener added there keeps it current.
     */
    private val state = MutableStateFlow(Player.STATE_IDLE)

    /** The playback state, one of Player.STATE_*. */
    val videoState: StateFlow<Int> = state

    /** Moves the video's box from its first place and size to its last. */
    val translationOffset = TranslationOffset(
        surface.parent as View, initialHeightRatio / maxHeightRatio, initialPositionRatio
    )

    init {
        // Follows pause and resume; before play() the player is null and the events do nothing.
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_PAUSE -> player?.pause()
                Lifecycle.Event.ON_RESUME -> player?.play()
                else -> {}
            }
        })
        // Released when the scope's job completes; a scope with no Job never releases the player
        // here.
        scope.coroutineContext[Job]?.invokeOnCompletion { player?.release() }
    }

    fun play() {
        val context = surface.context
        // Builds a new player on each call, using the given DASH factory for its media.
        player = ExoPlayer.Builder(context).setMediaSourceFactory(mediaSourceFactory).build().apply {
            setVideoSurfaceView(surface)
            addListener(callback)
            // Mirrors each state into videoState, so collectors see buffering and ready.
            addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    state.value = playbackState
                }
            })
            // The stream's address comes from resources; the DASH factory given must be able to
            // play it.
            setMediaItem(MediaItem.fromUri(context.getString(R.string.intro_video_uri)))
            // prepare starts loading; play then begins playback as soon as the player is ready.
            prepare()
            play()
        }
    }
}
