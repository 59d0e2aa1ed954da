package app.launcher

/** The app icons made so far. */
interface IconCache
