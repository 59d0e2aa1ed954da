package app.launcher

/** The settings of locking the screen, kept in [preferences]. */
class LockScreenSettingsImpl(val preferences: PreferenceStore) : LockScreenSettings
