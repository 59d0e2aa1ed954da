package app.launcher

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Kind 0 loads the app database into a holder off the main thread, as DatabaseStartupTask kind 0 does. */
class TimeoutBlock(private val kind: Int, private val context: Context) : suspend (CoroutineScope) -> Any {
    override suspend fun invoke(scope: CoroutineScope): Any {
        // Any kind other than 0 throws IllegalStateException before any work starts.
        check(kind == 0) { "no such block: $kind" }
        // Runs on the IO dispatcher; the scope given is not used.
        return withContext(Dispatchers.IO, DatabaseStartupTask(0, context))
    }
}
