package app.launcher

import android.view.View
import androidx.media3.common.Player
import kotlin.coroutines.Continuation

/** Shows the intro video's state ([kind] 27, its one case): a spinner while it buffers, the video once it is ready. */
class VideoStateCollector(
    private val fragment: FirstStartFragment,
    completion: Continuation<Unit>?,
    kind: Int,
) : suspend (Int) -> Unit {
    override suspend fun invoke(state: Int) {
        // The spinner shows only while buffering; every other state hides it.
        fragment.progressBar.visibility = if (state == Player.STATE_BUFFERING) View.VISIBLE else View.GONE
        // Only ready reveals the video and caption; later states leave them shown.
        if (state == Player.STATE_READY) {
            fragment.videoSurface.visibility = View.VISIBLE
            fragment.videoCaption.alpha = 1f
        }
    }
}
