/*
 * Works out from a type code whether labels, icons or both are refreshed, stores the refresh time
 * in preferences and gives a ReinitTask to the scheduler. The constructor reads the previously
 * stored time and derives the two refresh flags. A forced instance writes the current time and
 * launches execute in the given scope by itself, while an unforced one waits for a caller to
 * invoke execute. Each instance may execute only once, guarded by the executed flag.
 */
package app.launcher

import android.content.SharedPreferences
import android.content.pm.PackageManager
import dralalio.launcher.savesystem.Database
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Handles reinitialization of launcher data (labels and/or icons).
 *
 *
 * Supports three reinitialization types:
 * - LABELS (1)
 * - ICONS (2)
 * - ALL_PROPERTIES (3)
 *
 */
class LauncherReinitializer {

    val forced: Boolean
    val reinitializationType: Int

    /**
     * Read before the constructor writes a new time, so a forced instance still holds the previous
     * value here; it is 0 when no time was ever stored.
     */
    val lastUpdated: Long
    val shouldRefreshLabels: Boolean
    val shouldRefreshIcons: Boolean
    var executed: Boolean = false
        private set
    val prefs: SharedPreferences
    val database: Database
    val labelProvider: LauncherConfig
    val iconProvider: IconProvider
    val propertyStore: UserProvider?
    val scheduler: ProviderHolder
    val logger: Logger
    val settings: Settings?
    val packageManager: PackageManager
    val iconLoader: IconLoader
    val pipeline: Pipeline

    constructor(
        forced: Boolean,
        reinitializationType: Int,
        scope: CoroutineScope,
        prefs: SharedPreferences,
        database: Database, labelProvider: LauncherConfig,
        iconProvider: IconProvider, propertyStore: UserProvider?,
        scheduler: ProviderHolder, logger: Logger,
        settings: Settings?, packageManager: PackageManager,
        iconLoader: IconLoader, pipeline: Pipeline
    ) {
        this.forced = forced
        this.reinitializationType = reinitializationType
        this.prefs = prefs
        this.database = database
        this.labelProvider = labelProvider
        this.iconProvider = iconProvider
        this.propertyStore = propertyStore
        this.scheduler = scheduler
        this.logger = logger
        this.settings = settings
        this.packageManager = packageManager
        this.iconLoader = iconLoader
        this.pipeline = pipeline
        lastUpdated = prefs.getLong("dralalio.launcher.key.LAST_UPDATED_DB_TIME", 0)

        // Type 3 sets both flags, 1 sets only labels and 2 only icons; any other value sets
        // neither, yet execute still schedules the task.
        shouldRefreshLabels =
            (reinitializationType == REINITIALIZATION_LABELS) || (reinitializationType == REINITIALIZATION_ALL_PROPERTIES)
        shouldRefreshIcons =
            (reinitializationType == REINITIALIZATION_ICONS) || (reinitializationType == REINITIALIZATION_ALL_PROPERTIES)

        // The time is written before the launch, which is why execute skips its own write when
        // forced is true.
        if (forced) {
            var editor = prefs.edit()
            editor.putLong("dralalio.launcher.key.LAST_UPDATED_DB_TIME", System.currentTimeMillis())
            editor.apply()

            scope.launch {
                execute()
            }
        }
    }

    /**
     * Executes the reinitialization task.
     *
     *
     * This method:
     * 1. Stores the update time, unless the constructor already did (forced)
     * 2. Marks the task as executed (can only run once)
     * 3. Logs the reinitialization type
     * 4. If reinitializing icons, refreshes the icon loader and creates a new renderer
     * 5. Schedules the reinitialization task through the scheduler
     *
     * @throws IllegalStateException if executed is already true
     */
    suspend fun execute() {
        // This write comes before the check below, so a second call on an unforced instance still
        // updates the stored time before throwing IllegalStateException.
        if (!forced) {
            val editor = prefs.edit()
            editor.putLong("dralalio.launcher.key.LAST_UPDATED_DB_TIME", System.currentTimeMillis())
            editor.apply()
        }

        check(!executed)
        executed = true
        AppLog.main.log(
            "execute: reinitializationType=" + when (reinitializationType) {
                REINITIALIZATION_LABELS -> "LABELS"
                REINITIALIZATION_ICONS -> "ICONS"
                REINITIALIZATION_ALL_PROPERTIES -> "ALL_PROPERTIES"
                else -> "null"
            } + ")"
        )

        // Runs for types 2 and 3 only; the loader is refreshed first and the new renderer replaces
        // the pipeline's before the task is scheduled.
        if (shouldRefreshIcons) {
            iconLoader.refreshIcons()
            pipeline.renderer = pipeline.createRenderer()
        }

        // The task receives this instance itself, including its flags and providers.
        val reinitializeTask = ReinitTask(this)
        scheduler.run(
            6,
            reinitializeTask
        )
    }

    companion object {
        const val REINITIALIZATION_LABELS: Int = 1
        const val REINITIALIZATION_ICONS: Int = 2
        const val REINITIALIZATION_ALL_PROPERTIES: Int = 3
    }
}
