package app.launcher

import android.content.Context
import android.content.pm.LauncherApps

/** The apps that can be launched, in every profile of the user. */
class AppRepositoryImpl(private val context: Context) : AppRepository {
    fun allApps(): List<AppItem> {
        val launcherApps = context.getSystemService(LauncherApps::class.java)
        return launcherApps.profiles.flatMap { launcherApps.getActivityList(null, it) }.map(::AppItem)
    }
}
