package dralalio.launcher.niagarald

import android.content.SharedPreferences
import app.launcher.NiagaraldService
import java.util.UUID

/** The session with the companion service, kept in preferences. */
class NiagaraldServiceImpl(private val prefs: SharedPreferences) : NiagaraldService {
    /**
     * UUID.fromString throws IllegalArgumentException if the stored string isn't a UUID.
     */
    fun currentSession(): Session? = prefs.getString(KEY_SESSION, null)?.let { Session(UUID.fromString(it)) }

    /** Starts a session where there is none; [renew] starts a new one in any case. */
    fun refresh(renew: Boolean) {
        // apply() writes to disk later, but reads see the new session at once.
        if (renew || !prefs.contains(KEY_SESSION)) prefs.edit().putString(KEY_SESSION, UUID.randomUUID().toString()).apply()
    }

    class Session(val uuid: UUID?)

    private companion object {
        const val KEY_SESSION = "dralalio.launcher.key.NIAGARALD_SESSION"
    }
}
