package app.launcher

import android.content.Context
import android.content.SharedPreferences
import java.io.File
import org.json.JSONObject

/** The backup of the settings: [file] holds them as JSON for the cloud to take. */
class CloudBackupImpl(context: Context, private val prefs: SharedPreferences) : CloudBackup {
    val file = File(context.filesDir, "backup/settings.json")

    /** Writes the settings to [file]; unless [force] is set, only when they changed. */
    fun upload(force: Boolean) {
        val json = JSONObject(prefs.all).toString()
        // Comparing the whole text skips an unchanged write; force writes even when the file
        // already matches.
        if (!force && file.exists() && file.readText() == json) return
        file.parentFile!!.mkdirs()
        file.writeText(json)
    }
}
