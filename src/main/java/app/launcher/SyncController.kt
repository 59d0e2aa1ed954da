package app.launcher

/** Brings the app and the backend level: fetches the flags and backs the settings up. */
class SyncController(private val flags: RemoteFlags, private val backup: CloudBackup) {
    /**
     * force goes to both steps; if fetch throws, the upload never runs.
     */
    fun sync(force: Boolean) {
        flags.fetch(force)
        (backup as CloudBackupImpl).upload(force)
    }
}
