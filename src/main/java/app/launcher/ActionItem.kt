package app.launcher

/** A row that runs its action when tapped. */
open class ActionItem(val id: Int, val title: String, val iconRes: Int, val action: Runnable)
