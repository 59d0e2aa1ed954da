package app.launcher

/** The apps the launcher shows. */
interface AppRepository
