package app.launcher

/** A user profile whose apps the launcher shows. */
enum class ProfileType { WORK }
