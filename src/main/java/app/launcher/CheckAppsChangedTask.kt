/*
 * Compares stored app records with the activities the loader now reports, to decide which entries
 * to add or refresh, disable, hide or remove. Activities are keyed by component and user id, and
 * all of them start in the upsert set. A matching unchanged record takes its key back out, while a
 * record with no activity goes to the disable, hide or remove set. A background check is started
 * first, awaited only for records with bit 2, and cancelled after the scan.
 */
package app.launcher

import android.content.ComponentName
import android.content.pm.LauncherActivityInfo
import java.util.HashMap
import java.util.HashSet
import kotlinx.coroutines.CoroutineScope as TaskScope
import kotlinx.coroutines.async

class CheckAppsChangedTask(val appContext: LauncherAppContext) {

    /**
     * The returned Boolean turns false once any bit-2 record is skipped because the background
     * check returned false, so the result is then partial.
     */
    suspend fun execute(scope: TaskScope): AppChanges {
        val prefs = this.appContext.prefs
        val packageManager = this.appContext.logger.packageManager
        // Started before the database query so that it runs alongside it; a Deferred keeps its
        // result, so later awaits do not rerun it.
        val loader = scope.async(block = LauncherSuspendBlock(this.appContext))
        // Reads 0 when the key was never stored, and is only passed on to isAppChanged.
        val lastUpdatedDbTime = prefs.getLong("dralalio.launcher.key.LAST_UPDATED_DB_TIME", 0L)
        @Suppress("UNCHECKED_CAST")
        val appRecords = DatabaseAccess.perform(this.appContext.database.db, true, false, AppRecordQuery(20)) as Array<AppRecord>

        val activityList = this.appContext.loader.getActivityList()
        val recordCount = activityList.size
        val infoByKey = HashMap<ComponentKey, LauncherActivityInfo>(recordCount)
        val userCache = this.appContext.labelProvider.getUserCache()
        val upsert = HashSet<ComponentKey>()
        val removeSet = HashSet<ComponentKey>()
        val disableSet = HashSet<ComponentKey>()
        val hiddenApps = HashSet<ComponentKey>()
        var changedFlag = 1

        val now = System.currentTimeMillis()
        // 3 days
        val recentCutoffMillis = now - 259200000L
        // 14 days
        val staleCutoffMillis = now - 1209600000L

        for (activityInfo in activityList) {
            val componentName = activityInfo.componentName
            val user = activityInfo.user
            val uid = this.appContext.labelProvider.getUserId(user)
            val key = ComponentKey(componentName, uid)
            upsert.add(key)
            infoByKey.put(key, activityInfo)
        }

        for (app in appRecords) {
            val packageName = app.packageName
            val className = app.className
            val component = ComponentName(packageName, className)
            val uid = app.userSerial
            val key = ComponentKey(component, uid)
            val activityInfo = infoByKey[key]
            if (activityInfo == null) {
                // Records with flag 2 are only classified when the background check succeeds
                if ((app.flags and 2) == 2) {
                    if (!loader.await()) {
                        changedFlag = 0
                        continue
                    }
                }
                // Example: with the cutoff three days back, a bit-256 record stamped four days ago
                // is hidden, while one stamped yesterday joins no set; bit 512 works the same way
                // with fourteen days.
                if ((app.flags and 256) == 256) {
                    if (recentCutoffMillis > app.timestamp) {
                        hiddenApps.add(key)
                    }
                } else if ((app.flags and 512) == 512) {
                    if (staleCutoffMillis > app.timestamp) {
                        removeSet.add(key)
                    }
                } else {
                    disableSet.add(key)
                }
            } else {
                // Without package info the key stays in upsert, as if the app had changed.
                val packageInfo = getPackageInfoOrNull(packageManager, packageName)
                if (packageInfo != null) {
                    val user = activityInfo.user
                    val appChanged = LauncherAppContext.isAppChanged(
                        activityInfo,
                        app,
                        packageInfo,
                        user,
                        userCache,
                        lastUpdatedDbTime,
                        false
                    )
                    if (!appChanged) {
                        upsert.remove(key)
                    }
                }
            }
        }

        // Stops the background check if it is still running or was never awaited.
        loader.cancel(null)
        val logMessage = "CheckAppsChangedTask: upsert=$upsert disable=$disableSet hide=$hiddenApps remove=$removeSet"
        DebugLog.log(logMessage)

        return AppChanges(
            upsert,
            removeSet,
            disableSet,
            hiddenApps,
            changedFlag != 0
        )
    }
}
