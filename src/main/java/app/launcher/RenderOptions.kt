package app.launcher

/** How a generated icon is drawn. */
class RenderOptions(flags: Int, mode: Int, extra: Any?)
