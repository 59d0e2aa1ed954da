/*
 * Backs the home activity's secret commands: each one either shows a dialog of facts about the
 * app, device, storage or stored data, or clears some stored state. Dependencies come from Koin
 * through get(), some when the helper is built and some when a command runs. Several of them are
 * cast to their implementation types to reach their fields. Every show method builds its text as a
 * list of lines for show, which joins them with line breaks, while the describe methods fill a
 * DialogBuilder given by the caller.
 */
package app.launcher

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.installations.InstallationTokenResult
import dralalio.launcher.ui.HomeActivity
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/** The secret commands' jobs that show what the app and device hold, or reset it. */
class SecretCommandHelper(private val activity: HomeActivity) : KoinComponent {
    /**
     * The activity also serves as the context for package, resource and file lookups.
     */
    val context: Context = activity
    /**
     * Resolved once when the helper is built, so Koin must already hold these definitions at that
     * point.
     */
    val dialogHost: DialogHost = get()
    val errorReporter: ErrorReporter = get()
    val migrationPreferences: SharedPreferences = context.getSharedPreferences("migration", Context.MODE_PRIVATE)
    private val preferences: SharedPreferences = get()

    private fun show(title: String, lines: List<String>) = dialogHost.showDialog {
        title(title)
        message(lines.joinToString("\n"))
    }

    /**
     * Read anew on each access, with the permission lists included so that showPermissionsInfo can
     * use them.
     */
    private val packageInfo: PackageInfo
        get() = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS)

    private val versionLine get() = packageInfo.let { "Version: ${it.versionName} (${it.longVersionCode})" }

    fun showLauncherInfo() {
        // Finds which activity answers the home intent; a null result or another package's
        // activity gives false.
        val home = context.packageManager.resolveActivity(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), 0)
        show("Launcher", listOf(
            "Package: ${context.packageName}",
            versionLine,
            "Default home app: ${home?.activityInfo?.packageName == context.packageName}"
        ))
    }

    fun showDeviceInfo() = show("Device", listOf(
        "Maker: ${Build.MANUFACTURER}", "Model: ${Build.MODEL}", "Android: ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})",
        "ABIs: ${Build.SUPPORTED_ABIS.joinToString()}"
    ))

    fun resetOnboarding() = get<OnboardingRepository>().reset()

    /** Forgets which onboarding tips were shown, so that they show again. */
    fun resetTips() = preferences.edit().remove("dralalio.launcher.key.ONBOARDING_FLAGS").apply()

    /** Shares the app's log as text. */
    fun exportLogs() {
        // Launched on the application scope, so the export and the share run apart from the
        // command call.
        get<ApplicationScope>().launch {
            val log = get<DebugExporter>().exportLogs().readText()
            Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, log), "Logs")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .startSafely(context, null)
        }
    }

    fun describeStorage(dialog: DialogBuilder) {
        val files = context.filesDir
        dialog.title("Storage")
        // shr 20 turns bytes into whole MB and shr 10 into whole KB, rounding down; for example,
        // 1,572,864 bytes shr 20 is 1 MB. walkBottomUp sums the lengths of everything below each
        // folder.
        dialog.message("Free: ${files.freeSpace shr 20} MB of ${files.totalSpace shr 20} MB\n" +
            "App files: ${files.walkBottomUp().sumOf { it.length() } shr 10} KB\n" +
            "Cache: ${context.cacheDir.walkBottomUp().sumOf { it.length() } shr 10} KB")
    }

    /**
     * One line per database file with its size in KB, or a single line saying there are none.
     */
    fun showDatabaseStats() = show("Databases", context.databaseList().map {
        "$it: ${context.getDatabasePath(it).length() shr 10} KB"
    }.ifEmpty { listOf("No databases") })

    /** Leaves a line in the crash log ahead of the crash that follows. */
    fun crashForTesting() = FirebaseCrashlytics.getInstance().log("Crash for testing by a secret command")

    fun describeDisplay(dialog: DialogBuilder) {
        val metrics = context.resources.displayMetrics
        dialog.title("Display")
        dialog.message("${metrics.widthPixels} x ${metrics.heightPixels} px\nDensity: ${metrics.densityDpi} dpi " +
            "(${metrics.density}x)\nFont scale: ${context.resources.configuration.fontScale}")
    }

    /**
     * rootWindowInsets is null until the decor view is attached, and in that case the dialog shows
     * the text null.
     */
    fun showWindowInsets() = show("Window insets", listOf(activity.window.decorView.rootWindowInsets.toString()))

    /** Deletes the files the app keeps in its cache folder. */
    fun clearIconCache() {
        // listFiles() gives null when the folder cannot be read, and then nothing is deleted; the
        // cache folder itself always stays.
        context.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
    }

    fun showPermissionsInfo() {
        val info = packageInfo
        // A null permission list gives no lines. Each permission's flags entry is read at the same
        // index, and the line shows one of two marks and the name after the last dot, so
        // android.permission.CAMERA becomes CAMERA.
        show("Permissions", info.requestedPermissions.orEmpty().mapIndexed { i, permission ->
            val granted = info.requestedPermissionsFlags!![i] and PackageInfo.REQUESTED_PERMISSION_GRANTED != 0
            "${if (granted) "\u2705" else "\u274c"} ${permission.substringAfterLast('.')}"
        })
    }

    /**
     * The cast reaches the implementation's preferences, so it throws ClassCastException if
     * AppUsageTracker is bound to another type.
     */
    fun resetAppUsage() = (get<AppUsageTracker>() as AppUsageTrackerImpl).usage.edit().clear().apply()

    /**
     * The token is read only when the task succeeded; otherwise the line shows the task's
     * exception.
     */
    fun showInstallationToken(task: Task<InstallationTokenResult>) = show("Installation token", listOf(
        if (task.isSuccessful) task.result.token else "Failed: ${task.exception}"
    ))

    fun describeBuild(dialog: DialogBuilder) {
        dialog.title("Build")
        dialog.message("$versionLine\n" +
            "Debuggable: ${context.applicationInfo.flags and android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE != 0}\n" +
            "Fingerprint: ${Build.FINGERPRINT}")
    }

    /** Starts the home screen anew in a new process. */
    fun restartLauncher() {
        // The home activity is started before exit(0) is called, so its fresh task is already
        // requested when exit runs.
        context.startActivity(Intent(context, HomeActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        get<ProcessExit>().exit(0)
    }

    /**
     * Counts the stored notifications per package: three entries from one app give the single line
     * app: 3.
     */
    fun showNotificationStats() = show("Notifications", get<NotificationStore>().entries
        .groupingBy { it.packageName }.eachCount().map { (app, count) -> "$app: $count" }
        .ifEmpty { listOf("No notifications shown") })

    /**
     * Flags are printed in hex, so a flags value of 26 shows as 1a.
     */
    fun showWidgetInfo() = show("Widgets", (get<WidgetRepository>() as WidgetRepositoryImpl).state.widgets.map {
        "#${it.id}: ${it.width} x ${it.height}, flags ${Integer.toHexString(it.flags)}"
    }.ifEmpty { listOf("No widgets") })

    fun showBackupInfo() {
        // The backup file's modification time and size stand for the last backup; a missing file
        // gives one line saying there is none.
        val file = (get<CloudBackup>() as CloudBackupImpl).file
        show("Backup", listOf(if (file.exists()) {
            "Last backup: ${java.util.Date(file.lastModified())}, ${file.length()} bytes"
        } else {
            "No backup yet"
        }))
    }

    /**
     * Clears every key in the sleep_data preferences file.
     */
    fun resetSleepData() = context.getSharedPreferences("sleep_data", Context.MODE_PRIVATE).edit().clear().apply()
}
