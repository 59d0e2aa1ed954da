package app.launcher

/** Theme settings per item, and the schedule set last (a time and two optional parts). */
class SettingsRepositoryImpl : SettingsRepository {
    /**
     * Without create, getSettings hands out a fresh ThemeSettings2 each call and stores nothing.
     */
    private val settings = HashMap<NamedItem2, ThemeSettings2>()
    var schedule: Triple<Long, Int?, Int?>? = null

    /** The item's settings, kept for it where create. */
    fun getSettings(item: NamedItem2, create: Boolean) = settings[item] ?: ThemeSettings2().also { if (create) settings[item] = it }
}
