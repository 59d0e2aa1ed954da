package app.launcher

/** The installed-app changes to write: complete is false where some apps couldn't be checked. */
data class AppChanges(
    val upsert: Set<ComponentKey>,
    val remove: Set<ComponentKey>,
    val disable: Set<ComponentKey>,
    val hide: Set<ComponentKey>,
    val complete: Boolean,
)
