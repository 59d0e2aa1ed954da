package app.launcher

/** The colours of an icon's glyph (transparent: its own) and of the shape behind it. */
class IconColors(val tintColor: Int, val backgroundColor: Int)
