package app.launcher

/** Where the first-start screen has navigated to. */
enum class NavigationState { Initial }
