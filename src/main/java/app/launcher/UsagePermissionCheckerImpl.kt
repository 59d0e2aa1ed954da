package app.launcher

import android.app.AppOpsManager
import android.content.Context
import android.os.Process

/** Whether the user gave the app usage access. */
class UsagePermissionCheckerImpl(private val context: Context) : UsagePermissionChecker {
    /**
     * Only MODE_ALLOWED counts; MODE_DEFAULT, MODE_IGNORED and the rest all read as no access.
     */
    fun hasPermission() = context.getSystemService(AppOpsManager::class.java)
        .unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName) ==
        AppOpsManager.MODE_ALLOWED
}
