package app.launcher

import android.graphics.Path

/** The icon shape. */
object IconShape {
    /** The mask path of the default shape, a circle, in a 100 by 100 box. */
    @JvmStatic
    fun createPath() = Path().apply { addCircle(50f, 50f, 50f, Path.Direction.CW) }
}
