package app.launcher

/** An empty row of the given height. */
class SpacerItem(val id: Int, val heightPx: Int)
