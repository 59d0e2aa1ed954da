package app.launcher

import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Settings values by where they come from, a bit each: 1 the intent, 2 the local database,
 * 4 the backend. No value comes in by intent in this build.
 */
class Repository(private val local: SharedPreferences, private val backend: RemoteFlags) {
    /** The values found for [key] in each of the [sources] asked for. */
    suspend fun fetch(key: String, sources: Int): List<Any?> = withContext(Dispatchers.IO) {
        buildList {
            if (sources and 2 != 0 && local.contains(key)) add(local.all[key])
            if (sources and 4 != 0) backend.getFlag(key)?.let(::add)
        }
    }
}
