/*
 * Gathers the launchable activities of every user profile that the user provider caches.
 */
package app.launcher

import android.content.pm.LauncherActivityInfo
import android.content.pm.LauncherApps

/** The launcher activities of every user profile. */
class LauncherActivities(private val launcherApps: LauncherApps, private val users: UserProvider) {
    /**
     * Lists are concatenated in cache order, and a null package name asks for all packages.
     */
    fun getActivityList(): List<LauncherActivityInfo> = users.getUserCache().flatMap { launcherApps.getActivityList(null, it) }
}
