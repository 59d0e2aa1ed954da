/*
 * Shows a countdown to an offer deadline in the holder's label: a day count plus hh:mm:ss above
 * three days, total hours:mm:ss otherwise. Between clock reads, the remaining seconds are counted
 * down locally after each one-second delay, so drift is corrected only at each resync.
 */
package app.launcher

import dralalio.launcher.R
import kotlinx.coroutines.delay
import java.text.DecimalFormat

// Updates the label once per second and re-reads the clock every 100 ticks.
private suspend fun runPurchaseOfferCountdown(
    deadlineMillis: Long,
    hostActivity: HostActivity,
    holderRef: CountdownHolder
) {
    val res = hostActivity.context.resources
    var lastDays = 0
    var cachedDaysText = ""
    val timeFmt = DecimalFormat("00")

    while (true) {
        // Integer division truncates to whole seconds, and a deadline already passed is clamped to
        // 0.
        var remaining = (deadlineMillis - System.currentTimeMillis()) / 1000L
        if (remaining < 0L) {
            remaining = 0L
        }

        val ticksPerSync = 100
        for (i in 0 until ticksPerSync) {
            val remainingBeforeTick = remaining

            val seconds = remainingBeforeTick % 60L
            val minutes = (remainingBeforeTick / 60L) % 60L
            val hours = (remainingBeforeTick / 3600L) % 24L
            val days = (remainingBeforeTick / 86400L).toInt()

            val formattedTime: String
            if (days > 3) {
                // The plural day text is rebuilt only when the day count changes; for example,
                // 345600 s gives 4 days, reused until the count drops.
                if (days != lastDays) {
                    lastDays = days
                    cachedDaysText = String.format(
                        res.getQuantityString(R.plurals.duration_days_shortest, days),
                        days
                    )
                }
                val h = timeFmt.format(hours)
                val m = timeFmt.format(minutes)
                val s = timeFmt.format(seconds)
                formattedTime = buildString {
                    append(cachedDaysText)
                    append(" ")
                    append(h)
                    append(":")
                    append(m)
                    append(":")
                    append(s)
                }
            } else {
                // Days are folded into hours; for example, 200000 s is 2 days 7 h, shown as
                // 55:33:20.
                val totalH = timeFmt.format(hours + days * 24L)
                val m = timeFmt.format(minutes)
                val s = timeFmt.format(seconds)
                formattedTime = "$totalH:$m:$s"
            }

            holderRef.label.text = hostActivity.context.getString(
                R.string.purchase_pro_offer_ends_in,
                formattedTime
            )

            // This check follows the label update, so zero is displayed before returning.
            if (remaining == 0L) return
            delay(1000L)
            remaining -= 1L
        }
    }
}
