package app.launcher

import android.graphics.Bitmap
import android.graphics.Path
import android.graphics.drawable.Drawable
import android.os.UserHandle

/** Renders a drawable as a launcher icon for a user, in the shape of the mask path. */
interface IconSource {
    /**
     * handle may be null. path is the mask, e.g. the 100-unit circle from IconShape.
     */
    fun renderBitmap(baseDrawable: Drawable, handle: UserHandle?, updateCache: Boolean, path: Path, usePlaceHolder: Boolean): Bitmap
}
