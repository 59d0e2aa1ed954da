package app.launcher

import android.content.Context
import android.view.View

/** Brings the home screen in on a spiral: a quarter turn and a blur that clear as it grows to full size. */
object SpiralTransition {
    fun start(context: Context, root: View, host: DefaultSceneHost) {
        // The blur goes on before the start pose, so the first frame is already blurred.
        host.createEffect(8) { }.applyTo(root)
        root.rotation = -90f
        root.scaleX = 0.5f
        root.scaleY = 0.5f
        // The duration is the system's long animation time. The render effect is removed only when
        // the animation ends normally.
        root.animate().rotation(0f).scaleX(1f).scaleY(1f)
            .setInterpolator(Easing.interpolator)
            .setDuration(context.resources.getInteger(android.R.integer.config_longAnimTime).toLong())
            .withEndAction { root.setRenderEffect(null) }
            .start()
    }
}
