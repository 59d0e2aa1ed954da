package app.launcher

/** Where the intro video starts and how tall it grows, as fractions of its box. */
data class VideoConfig(
    val initialHeightRatio: Float,
    val initialPositionRatio: Float,
    val maxHeightRatio: Float,
)
