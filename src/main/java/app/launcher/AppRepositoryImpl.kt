package app.launcher

/** The apps that can be launched, in every profile of the user. */
class AppRepositoryImpl(private val activities: LauncherActivities) : AppRepository {
    /**
     * Builds a fresh list of new AppItems on every call; nothing is cached.
     */
    fun allApps(): List<AppItem> = activities.getActivityList().map(::AppItem)
}
