package app.launcher

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import java.util.Calendar

/** Flips the boolean preference ([default] while unset) and gives its new value. */
fun SharedPreferences.toggle(key: String, default: Boolean): Boolean {
    // An unset key reads as default, so the first toggle stores !default.
    val value = !getBoolean(key, default)
    // apply() writes asynchronously, but the returned value is already the new one.
    edit().putBoolean(key, value).apply()
    return value
}

/** Starts the activity, telling the user in a toast where no app can handle the intent. */
fun Intent.startSafely(context: Context, options: Bundle?) {
    try {
        context.startActivity(this, options)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(context, "No app can open this", Toast.LENGTH_SHORT).show()
    }
}

/**
 * Opens url in an app that can view it, with a toast if none can.
 */
fun Context.openUrl(url: String) = Intent(Intent.ACTION_VIEW, Uri.parse(url)).startSafely(this, null)

/** Sets the time to the start of its day. */
fun Calendar.truncateToDay() {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}

fun isInstalledFromPlayStore(context: Context): Boolean {
    // getInstallSourceInfo exists only from API 30 (R); older versions need the deprecated
    // getInstallerPackageName.
    val installer = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        context.packageManager.getInstallSourceInfo(context.packageName).installingPackageName
    } else {
        @Suppress("DEPRECATION")
        context.packageManager.getInstallerPackageName(context.packageName)
    }
    // A null installer gives false.
    return installer == "com.android.vending"
}
