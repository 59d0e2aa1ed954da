package app.launcher

import android.graphics.drawable.Drawable

/** A testimonial as a row: its text, its author and the author's photo. */
class ReviewItem(val key: Int, val text: String, val author: CharSequence, val photo: Drawable?)
