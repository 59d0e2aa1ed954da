package app.launcher

/** A feature still being tried out. */
class ExperimentalFeature
