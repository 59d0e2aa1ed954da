package app.launcher

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.provider.Settings
import android.widget.Toast
import dralalio.launcher.ui.HomeActivity

/** Asks the user for usage access and opens its settings; shown as it is made. */
class UsageAccessDialog(activity: HomeActivity, checker: UsagePermissionChecker, errors: ErrorReporter) {
    init {
        // The cast means the checker must be a UsagePermissionCheckerImpl; any other kind throws
        // ClassCastException.
        if ((checker as UsagePermissionCheckerImpl).hasPermission()) {
            Toast.makeText(activity, "Usage access is already given", Toast.LENGTH_SHORT).show()
        } else {
            AlertDialog.Builder(activity)
                .setTitle("Usage access")
                .setMessage("Allow the launcher to read how much you use your apps.")
                .setPositiveButton("Open settings") { _, _ ->
                    try {
                        // Where no activity handles this settings action, the exception is
                        // reported rather than thrown out of the click.
                        activity.startActivity(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS))
                    } catch (e: ActivityNotFoundException) {
                        errors.report(null, e)
                    }
                }
                .setNegativeButton("Cancel", null)
                .show()
        }
    }
}
