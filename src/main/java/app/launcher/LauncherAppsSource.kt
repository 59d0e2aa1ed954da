package app.launcher

import android.content.Context
import android.content.pm.LauncherActivityInfo
import android.content.pm.LauncherApps
import android.os.UserHandle

/** The apps that can be launched, by profile. */
class LauncherAppsSource(private val context: Context) {
    /**
     * The service is looked up on every call. A null package lists every package of the profile.
     */
    fun activities(user: UserHandle): List<LauncherActivityInfo> =
        context.getSystemService(LauncherApps::class.java).getActivityList(null, user)
}
