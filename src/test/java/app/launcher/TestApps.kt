/*
 * Test helpers: building a LauncherActivityInfo by reflection for a given package, class and user,
 * and reading a bitmap's centre pixel for colour checks.
 */
package app.launcher

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.LauncherActivityInfo
import android.graphics.Bitmap
import android.os.Process
import android.os.UserHandle

/** A launcher activity as LauncherApps gives it (its constructor is hidden). */
fun launcherActivity(context: Context, pkg: String, cls: String, user: UserHandle = Process.myUserHandle()): LauncherActivityInfo {
    val info = ActivityInfo().apply {
        packageName = pkg
        name = cls
        // The app's own package reuses its real application info; any other package gets a bare
        // one holding only the package name.
        applicationInfo = if (pkg == context.packageName) context.applicationInfo else ApplicationInfo().apply { packageName = pkg }
    }
    // The internal holder is built with no incremental-state info, and its classes are looked up
    // by name because they are not public API.
    val internalClass = Class.forName("android.content.pm.LauncherActivityInfoInternal")
    val internal = internalClass
        .getConstructor(ActivityInfo::class.java, Class.forName("android.content.pm.IncrementalStatesInfo"), UserHandle::class.java)
        .newInstance(info, null, user)
    // Access is forced because the constructor taking the holder is not public.
    return LauncherActivityInfo::class.java.getDeclaredConstructor(Context::class.java, internalClass)
        .apply { isAccessible = true }.newInstance(context, internal)
}

/** The colour at the bitmap's centre. */
fun Bitmap.centre() = getPixel(width / 2, height / 2)
