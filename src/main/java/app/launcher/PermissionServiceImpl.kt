package app.launcher

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Opens the app's system settings, where the user gives back the access that was denied. */
class PermissionServiceImpl(private val context: Context) : PermissionService {
    /** The suspend call in its compiled form: gives COROUTINE_SUSPENDED while it waits, and resumes [continuation]. */
    fun call(continuation: Continuation<Any?>): Any? = suspend {
        withContext(Dispatchers.Main) {
            context.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }.startCoroutineUninterceptedOrReturn(continuation)
}
