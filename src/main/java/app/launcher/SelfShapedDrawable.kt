package app.launcher

/** A drawable already in the icon shape, which IconLoader draws as it is. */
interface SelfShapedDrawable
