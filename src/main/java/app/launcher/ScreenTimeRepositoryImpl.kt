package app.launcher

import android.content.Context

/** The screen-time events, each kept under the time it began. */
class ScreenTimeRepositoryImpl(context: Context) : ScreenTimeRepository {
    private val events = context.getSharedPreferences("screen_time", Context.MODE_PRIVATE)

    fun deleteEvents(range: TimeRange) {
        val edit = events.edit()
        // Keys are start times in milliseconds; both ends of range are included, and a key that is
        // not a number makes toLong throw.
        events.all.keys.filter { it.toLong() in range.start..range.end }.forEach(edit::remove)
        edit.apply()
    }

    fun deleteAll() {
        events.edit().clear().apply()
    }
}
