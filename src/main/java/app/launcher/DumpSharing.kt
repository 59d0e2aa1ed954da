package app.launcher

import android.app.Activity
import android.content.Intent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Dumps the settings and items, as DumpCoroutine writes them, and lets the user send the text from [activity]. */
suspend fun shareDump(activity: Activity) {
    val dump = DumpCoroutine()
    val text = dump.dumpEntries().append(dump.dumpItems()).toString()
    // The chooser starts on the main thread; the dump is built on the caller's.
    withContext(Dispatchers.Main) {
        Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null)
            .startSafely(activity, null)
    }
}
