package app.launcher

/** Finds apps by name. */
interface SearchIndex
