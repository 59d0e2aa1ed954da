package app.launcher

import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.SharedPreferences

/** Each app's time in the foreground over the last day, in milliseconds, kept in [usage] by package. */
class AppUsageTrackerImpl(private val context: Context) : AppUsageTracker {
    val usage: SharedPreferences = context.getSharedPreferences("app_usage", Context.MODE_PRIVATE)

    /** Reads the usage again from the system; none is read without usage access. */
    fun recompute() {
        val now = System.currentTimeMillis()
        // 86,400,000 ms is one day, ending now.
        val stats = context.getSystemService(UsageStatsManager::class.java).queryAndAggregateUsageStats(now - 86_400_000L, now)
        // Cleared first so packages with no use in that day drop out.
        val edit = usage.edit().clear()
        for ((packageName, stat) in stats) edit.putLong(packageName, stat.totalTimeInForeground)
        // apply writes to disk asynchronously.
        edit.apply()
    }
}
