package app.launcher

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.LauncherActivityInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.UserHandle
import dralalio.launcher.savesystem.Database

/** What the installed-app check reads: settings, the package manager, the app database, the activities and users. */
class LauncherAppContext(
    val prefs: SharedPreferences,
    val logger: Context,
    val database: Database,
    val loader: LauncherActivities,
    val labelProvider: UserProvider,
) {
    /**
     * Example: a record written at 1000 for a package updated at 1500 is changed. So is a record
     * at 1000 when lastUpdatedDbTime is 2000. All three times must be on the clock of
     * lastUpdateTime, milliseconds since the epoch.
     */
    companion object {
        /**
         * Whether the stored record needs writing again: the package was updated after the record,
         * or the record is older than the last re-initialisation (lastUpdatedDbTime), or force.
         */
        fun isAppChanged(
            info: LauncherActivityInfo,
            record: AppRecord,
            packageInfo: PackageInfo,
            user: UserHandle,
            userCache: List<UserHandle>,
            lastUpdatedDbTime: Long,
            force: Boolean,
        ) = force || packageInfo.lastUpdateTime > record.timestamp || record.timestamp < lastUpdatedDbTime
    }
}

/**
 * Null only when the package isn't found; any other exception still propagates.
 */
fun getPackageInfoOrNull(packageManager: PackageManager, packageName: String): PackageInfo? = try {
    packageManager.getPackageInfo(packageName, 0)
} catch (e: PackageManager.NameNotFoundException) {
    null
}
