package app.launcher

/** The backup of the settings. */
interface CloudBackup
