package app.launcher

import android.app.Activity
import android.content.Intent
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Dumps the settings and items, as DumpCoroutine writes them, and lets the user send the text from [activity]. */
class DumpScope(private val activity: Activity) {
    /** The suspend call in its compiled form: gives COROUTINE_SUSPENDED while it waits, and resumes [continuation]. */
    fun execute(continuation: Continuation<Any?>): Any? = suspend {
        val dump = DumpCoroutine()
        val text = dump.dumpEntries().append(dump.dumpItems()).toString()
        withContext(Dispatchers.Main) {
            Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null)
                .startSafely(activity, null)
        }
    }.startCoroutineUninterceptedOrReturn(continuation)
}
