package app.launcher

/** An item's icon: a bitmap, or a colour to draw in its place. */
sealed interface IconResult
