package app.launcher

/** A colour the logo takes at [fraction] of its animation. */
class Keyframe(val fraction: Float, val color: Int)
