package app.launcher

/** Gives icons in the current theme. */
interface ThemedIconSource : IconLoaderSource
