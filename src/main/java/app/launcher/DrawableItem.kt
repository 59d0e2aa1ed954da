package app.launcher

import android.graphics.drawable.Drawable

/** A loaded icon in a list of icons. */
class DrawableItem(val drawable: Drawable?)
