package app.launcher

/** Loads the apps of a user profile. */
object ProfileAppLoader {
    /** The apps of the [type] profile, handed to [onLoaded]; none where the profile is missing or can't be read. */
    fun reload(
        profiles: WorkProfileManager,
        source: LauncherAppsSource,
        errors: ErrorReporter,
        onLoaded: ((List<AppItem>) -> Unit)?,
        type: ProfileType
    ): List<AppItem> {
        val user = when (type) {
            ProfileType.WORK -> profiles.workProfile()
        } ?: return emptyList()
        val apps = try {
            source.activities(user).map(::AppItem)
        } catch (e: SecurityException) {
            errors.report(null, e)
            return emptyList()
        }
        onLoaded?.invoke(apps)
        return apps
    }
}
