package app.launcher

/** Switches of the home screen's layout. */
interface LayoutFlags
