/*
 * Builds four readable lines on the IO dispatcher from ActivityManager and PowerManager: the
 * memory class, the low-memory flag, power-save mode, and whether this package is exempt from
 * battery optimisations.
 */
package app.launcher

import android.app.ActivityManager
import android.os.PowerManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The state of the device that bears on the launcher, one line each; shown by [dialogHost]. */
class DiagnosticsReport(private val source: DiagnosticsSource, val dialogHost: DialogHost) {
    suspend fun collect(): List<String> = withContext(Dispatchers.IO) {
        val context = source.context
        val activities = context.getSystemService(ActivityManager::class.java)
        val power = context.getSystemService(PowerManager::class.java)
        // MemoryInfo is filled in place: getMemoryInfo writes into the fresh instance, and also
        // hands that same filled instance on.
        val memory = ActivityManager.MemoryInfo().also(activities::getMemoryInfo)
        listOf(
            "Memory class: ${activities.memoryClass} MB",
            "Low on memory: ${memory.lowMemory}",
            "Power save mode: ${power.isPowerSaveMode}",
            "Ignoring battery optimisations: ${power.isIgnoringBatteryOptimizations(context.packageName)}"
        )
    }
}
