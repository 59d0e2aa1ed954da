package app.launcher

import android.graphics.Bitmap
import android.graphics.Canvas

/**
 * Scratch space for measuring the visible shape of an icon: an alpha-only bitmap twice the icon
 * size, its pixels as bytes, and the left and right border of each row.
 */
class IconNormalizer(iconSize: Int) {
    /**
     * Twice the icon size: 96 for an icon of 48.
     */
    val maxSize = iconSize * 2
    val bitmap: Bitmap = Bitmap.createBitmap(maxSize, maxSize, Bitmap.Config.ALPHA_8)
    val canvas = Canvas(bitmap)
    /**
     * One byte per pixel, matching ALPHA_8: 96 * 96 = 9216 bytes.
     */
    val pixels = ByteArray(maxSize * maxSize)
    val leftBorder = FloatArray(maxSize)
    val rightBorder = FloatArray(maxSize)

    companion object {
        /**
         * Replaces the border x of rows top..bottom by the convex outline through them: the left
         * border with direction 1, the right with -1. Rows at -1 (no pixel) between outline points
         * are filled in.
         */
        fun convertToConvexArray(direction: Int, top: Int, bottom: Int, xs: FloatArray) {
            // There is at most one outline point per row.
            val hull = IntArray(bottom - top + 1)
            var count = 0
            for (y in top..bottom) {
                // Rows with no pixel are not outline points; the loop below fills them in.
                if (xs[y] <= -1) continue
                while (count >= 2) {
                    val o = hull[count - 2]
                    val a = hull[count - 1]
                    // Cross product of o to a and o to row y; its sign gives the direction of the
                    // turn.
                    val cross = (a - o) * (xs[y] - xs[o]) - (xs[a] - xs[o]) * (y - o)
                    // a stays only if the turn bends the way direction asks; otherwise it is
                    // dropped.
                    if (cross * direction > 0) break
                    count--
                }
                hull[count++] = y
            }
            for (i in 1 until count) {
                val from = hull[i - 1]
                val to = hull[i]
                val slope = (xs[to] - xs[from]) / (to - from)
                // Straight line between neighbouring outline points: x 10 at row 0 and 20 at row 4
                // gives 12.5 at row 1.
                for (y in from + 1 until to) xs[y] = xs[from] + slope * (y - from)
            }
        }
    }
}
