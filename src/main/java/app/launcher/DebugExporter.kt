package app.launcher

import android.content.Context
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Copies the app's databases and log into the app's export folder, where they can be fetched. */
class DebugExporter(private val context: Context) {
    /**
     * Recomputed on each use, with mkdirs every time; internal storage stands in when external
     * storage is unavailable.
     */
    private val folder: File
        get() = File(context.getExternalFilesDir(null) ?: context.filesDir, "exports").apply { mkdirs() }

    suspend fun exportDatabase() = withContext(Dispatchers.IO) {
        for (name in context.databaseList()) {
            // overwrite replaces an earlier export of the same name.
            context.getDatabasePath(name).copyTo(File(folder, name), overwrite = true)
        }
    }

    /** Writes the app's log to logs.txt, and gives that file. */
    suspend fun exportLogs(): File = withContext(Dispatchers.IO) {
        val file = File(folder, "logs.txt")
        try {
            ProcessBuilder("logcat", "-d").redirectErrorStream(true).redirectOutput(file).start().waitFor()
        } catch (e: IOException) {
            // If logcat cannot start, the error text takes the log's place.
            file.writeText(e.toString())
        }
        file
    }
}
