package app.launcher

import android.graphics.RenderEffect
import android.graphics.Shader
import android.view.View

/** A blur of [radiusPx], drawn where the platform can (see [Capabilities.spiralSupported]). */
class SceneEffect(private val radiusPx: Float) {
    fun applyTo(view: View) {
        // setRenderEffect needs Android 12 or later; without support the view is left unblurred.
        if (Capabilities.spiralSupported) {
            view.setRenderEffect(RenderEffect.createBlurEffect(radiusPx, radiusPx, Shader.TileMode.CLAMP))
        }
    }
}
