package app.launcher

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import dralalio.launcher.ui.HomeActivity
import java.util.Calendar

/** The daily reminder at the minute of the day kept in preferences; none while it is unset. */
class ReminderScheduler(private val context: Context, private val prefs: SharedPreferences) {
    fun reschedule() {
        val alarms = context.getSystemService(AlarmManager::class.java)
        val reminder = PendingIntent.getActivity(context, 0, Intent(context, HomeActivity::class.java), PendingIntent.FLAG_IMMUTABLE)
        alarms.cancel(reminder)
        val minute = prefs.getInt("dralalio.launcher.key.REMINDER_MINUTE_OF_DAY", -1)
        if (minute < 0) return
        val next = Calendar.getInstance().apply {
            truncateToDay()
            add(Calendar.MINUTE, minute)
            if (timeInMillis <= System.currentTimeMillis()) add(Calendar.DAY_OF_MONTH, 1)
        }
        alarms.setInexactRepeating(AlarmManager.RTC, next.timeInMillis, AlarmManager.INTERVAL_DAY, reminder)
    }
}
