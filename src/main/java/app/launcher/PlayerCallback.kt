package app.launcher

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player

/** Moves the first start on to its closing step when the intro video ends or fails ([kind] 24, its one case). */
class PlayerCallback(kind: Int, private val fragment: FirstStartFragment) : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == Player.STATE_ENDED) fragment.setStep(3)
    }

    override fun onPlayerError(error: PlaybackException) {
        fragment.setStep(3)
    }
}
