package app.launcher

import android.content.Context
import androidx.fragment.app.Fragment

/** Makes the effects that the views of the first-start scene get while it changes. */
class DefaultSceneHost(private val context: Context) {
    /** A blur of [radiusDp] dp, set up further by [configure]. */
    fun createEffect(radiusDp: Int, configure: SceneEffect.() -> Unit): SceneEffect =
        SceneEffect(radiusDp * context.resources.displayMetrics.density).apply(configure)
}

/**
 * Needs the fragment attached, as requireContext throws otherwise.
 */
fun Fragment.sceneHost() = DefaultSceneHost(requireContext())
