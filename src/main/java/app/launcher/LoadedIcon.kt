/*
 * Wraps a loaded bitmap in one read-only property.
 */
package app.launcher

import android.graphics.Bitmap

class LoadedIcon(val bitmap: Bitmap)
