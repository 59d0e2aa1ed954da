/*
 * Shows, in one padded TextView built in code, the package name of each entry of the
 * NotificationStore from Koin, or a placeholder when it holds none.
 */
package dralalio.launcher.notification.batching

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import app.launcher.NotificationStore
import org.koin.android.ext.android.get

/** The notifications the launcher holds back to show together, one line each. */
class BatchedNotificationsActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once in onCreate, so later changes to the store are not shown.
        val entries = get<NotificationStore>().entries
        setContentView(TextView(this).apply {
            setPadding(48, 48, 48, 48)
            text = if (entries.isEmpty()) "No batched notifications" else entries.joinToString("\n") { it.packageName }
        })
    }
}
