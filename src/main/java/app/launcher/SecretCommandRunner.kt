/*
 * Turns a typed command string into one of a fixed set of numbered actions and runs it, asking the
 * user first unless a matching hash came with it. executeCommand resolves the text through
 * ParsedCommand.findCommand and passes the result to confirmAndRun. confirmAndRun checks the
 * launcher status, asks through shouldConfirm, closes overlays and calls handleCommand, which
 * switches on the command's ordinal. A random key kept in SharedPreferences is hashed with the
 * command text, both for pinned shortcuts and for incoming commands. A SecretCommandException
 * thrown by an action is shown as an error dialog.
 */
package app.launcher

import android.content.Intent
import android.content.SharedPreferences
import android.widget.Toast

import androidx.core.content.edit
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat

import dralalio.launcher.R
import dralalio.launcher.niagarald.NiagaraldServiceImpl
import dralalio.launcher.notification.NotificationListener
import dralalio.launcher.notification.batching.BatchedNotificationsActivity
import dralalio.launcher.secretcmd.SecretCommandException
import dralalio.launcher.theming.ThemeManager
import dralalio.launcher.theming.ThemeManagerImpl
import dralalio.launcher.ui.HomeActivity
import dralalio.launcher.util.exception.ClientIsOutdatedException

import com.google.firebase.installations.FirebaseInstallations

import java.io.File
import java.util.Calendar
import java.util.Objects
import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext

/**
 * Parses and runs secret commands, asking for confirmation where needed.
 */
class SecretCommandRunner(
    val activity: HomeActivity
) : KoinComponent {
    /**
     * Same object as activity under a second name; the toasts, intents and string lookups below
     * use it.
     */
    val context: HomeActivity = activity
    /**
     * These `by inject()` fields are resolved lazily from the Koin instance returned by getKoin,
     * so each dependency is looked up on first access rather than at construction.
     */
    val dialogHost: DialogHost by inject()
    val modeController: ModeController by inject()
    val infoPresenter: InfoPresenter by inject()
    val niagaraldService: NiagaraldService by inject()
    val widgetRepository: WidgetRepository by inject()
    val homeScreen: HomeScreen by inject()
    val preferences: SharedPreferences by inject()
    val layoutSnapshots: LayoutSnapshots by inject()
    val themeController: ThemeController by inject()
    val debugFlags: DebugFlags by inject()
    val launcherStatus: LauncherStatus by inject()
    /**
     * Built eagerly with the same activity; many branches below delegate work to it and reuse its
     * dialogHost, context, errorReporter and migrationPreferences.
     */
    val helper: SecretCommandHelper = SecretCommandHelper(activity)

    /**
     * A null result from findCommand means the text names no known command, and the user gets an
     * invalid-command dialog instead. Confirmation is needed when no hash came with the command or
     * when it differs from Objects.hash(command, skipKey). For example, a command typed by hand
     * arrives with hash null and is always prompted. One from a shortcut made by
     * addCommandShortcut matches as long as the stored skip key is unchanged.
     */
    suspend fun executeCommand(command: String, hash: Int?) {
        val parsed = ParsedCommand.findCommand(command, niagaraldService)
        if (parsed == null) {
            dialogHost.showDialog { invalidCommand(command) }
            return
        }
        // A hash matching the stored skip key lets the command run without confirmation.
        confirmAndRun(parsed, hash == null || Objects.hash(command, getOrCreateSkipKey()) != hash)
    }

    /**
     * An empty command and an unknown command each raise SecretCommandException with a message.
     * require throws IllegalArgumentException when pinning is unsupported. All three checks come
     * before the skip key is read, so a rejected command never creates a key.
     */
    suspend fun addCommandShortcut(command: String) {
        if (command.isEmpty()) {
            throw SecretCommandException("You need to provide a command to create a shortcut for", null)
        }
        if (ParsedCommand.findCommand(command, niagaraldService) == null) {
            throw SecretCommandException(
                "The command \"$command\" for which you want to create a shortcut is invalid",
                null
            )
        }
        // The shortcut's intent carries the command with the hash that lets it run without confirmation.
        require(ShortcutManagerCompat.isRequestPinShortcutSupported(context))
        // The extras carry the command and its hash computed with the current skip key, the same
        // formula executeCommand compares against.
        val intent = Intent(context, HomeActivity::class.java)
            .setAction(Intent.ACTION_VIEW)
            .putExtra(HomeActivity.EXTRA_SECRET_COMMAND, command)
            .putExtra(HomeActivity.EXTRA_SECRET_COMMAND_HASH, Objects.hash(command, getOrCreateSkipKey()))
        // The shortcut id is derived from the command text, so pinning the same command again
        // reuses the id "secret_command_<command>".
        val shortcut = ShortcutInfoCompat.Builder(context, "secret_command_$command")
            .setShortLabel("/$command")
            .setIntent(intent)
            .build()
        // No callback is passed, so this method does not learn whether the user accepted the pin
        // request.
        ShortcutManagerCompat.requestPinShortcut(context, shortcut, null)
    }

    /**
     * Runs the action for an already parsed command, choosing the branch by the integer
     * command.ordinal. A command whose isAllowed is false rejects any argument up front; the other
     * argument checks happen per branch. Errors meant for the user are thrown as
     * SecretCommandException and shown by confirmAndRun.
     */
    suspend fun handleCommand(parsed: ParsedCommand) {
        val arguments = parsed.arguments
        val command = parsed.command

        if (!command.isAllowed && arguments.isNotEmpty()) {
            throw SecretCommandException("Parameters not allowed")
        }

        when (command.ordinal) {
            // Flips the stored toolbar flag, which defaults to false when unset, and toasts the
            // value returned by toggle.
            0 -> showToggleToast(preferences.toggle("KEY_TOOLBAR", false))

            1 -> helper.showLauncherInfo()

            2 -> helper.showDeviceInfo()

            3 -> {
                // The cast to ThemeControllerImpl gives access to the black-and-white flag. The
                // flag is flipped and toasted before refreshTheme is called.
                val theme = themeController as ThemeControllerImpl
                theme.blackAndWhiteMode = !theme.blackAndWhiteMode
                showToggleToast(theme.blackAndWhiteMode)
                theme.refreshTheme()
            }

            4 -> {
                // Reapplies the current NotificationRules through the NotificationCenter; both are
                // fetched from Koin at this point.
                val notificationCenter = get<NotificationCenter>()
                val rules = get<NotificationRules>()
                notificationCenter.reapplyRules(rules)
            }

            5 -> (get<AppUsageTracker>() as AppUsageTrackerImpl).recompute()

            6 -> helper.resetOnboarding()

            7 -> helper.resetTips()

            8 -> helper.exportLogs()

            9 -> {
                // Exactly one argument is taken as the custom characters. The icon type is set to
                // 3 in the same edit block, so both values are written together.
                if (arguments.size != 1) {
                    throw SecretCommandException("Command requires exactly 1 parameter")
                }
                val icons = arguments.first()
                preferences.edit {
                    putString("dralalio.launcher.key.FAB_CUSTOM_CHARACTERS", icons)
                    putInt("dralalio.launcher.key.FAB_ICON_TYPE", 3)
                }
            }

            10 -> helper.dialogHost.showDialog { helper.describeStorage(this) }

            // Reloads apps for the work profile, passing null as the fourth argument.
            11 -> ProfileAppLoader.reload(
                get<WorkProfileManager>(),
                get<LauncherAppsSource>(),
                get<ErrorReporter>(),
                null,
                ProfileType.WORK
            )

            12 -> helper.showDatabaseStats()

            13 -> (get<IconCache>() as IconCacheImpl).clear(true)

            14 -> {
                val scheduler = get<WorkScheduler>()
                // The built constraints are cast to WorkConstraints before the one-time usage
                // report upload is scheduled.
                val constraints = WorkConstraintsBuilder().build() as WorkConstraints
                scheduler.schedule(WorkType.USAGE_REPORT_UPLOAD_ONE_TIME, constraints)
            }

            15 -> {
                // The purchase-flag toggle runs on Dispatchers.IO and its result is toasted. The
                // 500 ms delay gives the toast time to appear before ProcessExit.exit(0) is
                // called.
                val enabled = withContext(Dispatchers.IO) { get<PurchaseFlags>().toggleUnlocked() }
                showToggleToast(enabled)
                delay(500L)
                get<ProcessExit>().exit(0)
            }

            16 -> {
                // toggleAll may return null. A null result becomes a SecretCommandException before
                // any toast or exit.
                val enabled = withContext(Dispatchers.IO) { get<PurchaseFlags>().toggleAll() }
                    ?: throw SecretCommandException("Error while toggling purchase flags")
                showToggleToast(enabled)
                delay(500L)
                get<ProcessExit>().exit(0)
            }

            17 -> {
                // Same sequence as the unlock toggle, but with a 1000 ms wait before exit.
                val enabled = withContext(Dispatchers.IO) { get<PurchaseFlags>().toggleTrial() }
                showToggleToast(enabled)
                delay(1000L)
                get<ProcessExit>().exit(0)
            }

            18 -> showToggleToast(preferences.toggle("dralalio.launcher.key.SLEEP_SURVEY_ENABLED", false))

            19 -> {
                val themeManager = get<ThemeManager>()
                // A stored accent color of 0 is treated as no custom color, so the picker opens
                // with a null initial color. Any other value is passed through as the starting
                // color.
                val color = (themeManager as ThemeManagerImpl).customAccentColor()
                val initialColor = if (color == 0) null else color
                get<DialogHost>().showDialog { accentColorPicker(initialColor, themeManager) }
            }

            20 -> {
                get<DeveloperTools>()
                DeveloperTools.open()
                throw NullPointerException()
            }

            21 -> {
                get<DeveloperTools>()
                throw IllegalStateException("Check failed.")
            }

            22 -> {
                get<ExperimentalFeature>()
                throw ClassCastException()
            }

            23 -> {
                helper.crashForTesting()
                throw NullPointerException()
            }

            24 -> throw SecretCommandException("Override this command with your debug action in the SecretCommandHelper")

            25 -> {
                // runBlocking blocks the calling thread until report.collect() returns. Only then
                // is the list dialog shown with the collected entries.
                val report = DiagnosticsReport(get<DiagnosticsSource>(), dialogHost)
                val entries = runBlocking { report.collect() }
                (report.dialogHost as DialogHostImpl).showCustom { diagnosticsList(entries) }
            }

            26 -> {
                // The widget picker opens only when SdkVersions.isAboveOreo is true. The early
                // return skips the toast, which otherwise explains the version limit.
                if (SdkVersions.isAboveOreo) {
                    (get<WidgetHost>() as WidgetHostImpl).openWidgetPicker()
                    return
                }
                Toast.makeText(
                    activity,
                    "Not available on Android O (API version 26) and below",
                    Toast.LENGTH_SHORT
                ).show()
            }

            // The database export is launched in the application scope, so this branch returns
            // without waiting for it.
            27 -> get<ApplicationScope>().launch { get<DebugExporter>().exportDatabase() }

            28 -> {
                val logViewer = get<NotificationCenter>().logViewer
                val viewerContext = logViewer.context
                val store = logViewer.store
                // A NotificationLog is built only while a notification listener is current. With
                // none, the log is null and a generic error toast replaces the dialog.
                val listener = NotificationListener.current()
                val log = if (listener != null) {
                    NotificationLog(store.entries, listener)
                } else {
                    null
                }
                if (log == null) {
                    Toast.makeText(viewerContext, R.string.error_unknown, Toast.LENGTH_SHORT).show()
                } else {
                    // The title comes from the log viewer's own context rather than the activity.
                    val dialogTitle = viewerContext.getText(R.string.dialog_notif_log_title)
                    val logText = log.text
                    logViewer.dialogHost.showDialog {
                        title(dialogTitle)
                        message(logText)
                    }
                }
            }

            29 -> helper.dialogHost.showDialog { helper.describeDisplay(this) }

            30 -> {
                // The crash user ID is read from the crash reporter's own preferences. When
                // nothing is stored, the dialog shows "none".
                val userId = (get<CrashReporter>() as CrashReporterImpl).preferences
                    .getString("dralalio.launcher.key.CRASHLYTICS_USER_ID", null)
                val shownId = userId ?: "none"
                helper.dialogHost.showDialog {
                    title("My User ID for Crashes")
                    message(shownId)
                }
            }

            31 -> {
                // Works on Android 11 and newer only. On older versions this message reaches the
                // user as an error dialog through confirmAndRun.
                if (!SdkVersions.isAtLeastR) {
                    throw SecretCommandException("This command is only available on Android 11 and above")
                }
                helper.showWindowInsets()
            }

            32 -> {
                val listener = NotificationListener.current()
                // With no current listener, mediaState is null and toString() yields "null", which
                // is still shown in the dialog.
                val mediaState = listener?.mediaState
                val host = helper.dialogHost
                val mediaText = mediaState.toString()
                host.showDialog {
                    title("Media Debug Data")
                    message(mediaText)
                }
            }

            33 -> helper.clearIconCache()

            34 -> helper.showPermissionsInfo()

            35 -> (get<SearchIndex>() as SearchIndexImpl).rebuild()

            36 -> {
                val snapshot = layoutSnapshots.latest()
                snapshot.restore(homeScreen, get<LayoutRestorer>())
            }

            // The three mode commands differ only in the integer passed to setMode: 2, 1 and 3
            // respectively.
            37 -> modeController.setMode(2)

            38 -> modeController.setMode(1)

            39 -> modeController.setMode(3)

            40 -> helper.resetAppUsage()

            // The token is fetched with forceRefresh true. The listener runs when the task
            // completes, whether it succeeded or failed, and the helper receives the task itself.
            41 -> FirebaseInstallations.getInstance()
                .getToken(true)
                .addOnCompleteListener { task -> helper.showInstallationToken(task) }

            42 -> get<OnboardingController>().restart(true)

            // Started through startSafely with a null second argument.
            43 -> Intent(context, BatchedNotificationsActivity::class.java).startSafely(context, null)

            44 -> helper.dialogHost.showDialog { helper.describeBuild(this) }

            45 -> helper.restartLauncher()

            46 -> get<ThemeManager>().reapplyTheme(true)

            47 -> {
                val root = activity.rootLayout
                val haptics = get<HapticsManager>() as HapticsManagerImpl
                // The cached support answer is used when knownSupport returns non-null; otherwise
                // detection runs against the activity's root layout. True, false and null each map
                // to their own message, so an undetermined result still shows a dialog.
                val supported = haptics.knownSupport() ?: haptics.detectSupport(root)
                val messageRes = when (supported) {
                    true -> R.string.haptics_supported_yes
                    false -> R.string.haptics_supported_no
                    null -> R.string.haptics_supported_unknown
                }
                helper.dialogHost.showDialog { message(messageRes) }
            }

            48 -> {
                val haptics = get<HapticsManager>()
                val host = dialogHost
                val vibrator = (haptics as HapticsManagerImpl).vibrator
                // Without a vibrator, a plain message dialog is shown. Otherwise the custom
                // vibration test dialog receives the vibrator.
                if (vibrator == null) {
                    host.showDialog { noVibratorMessage() }
                } else {
                    (host as DialogHostImpl).showCustom { vibrationTest(vibrator) }
                }
            }

            // Both layout commands call update with false and a single-bit mask: 16384 here and 64
            // in the next branch.
            49 -> (get<LayoutFlags>() as LayoutFlagsImpl).update(false, 16384L)

            50 -> (get<LayoutFlags>() as LayoutFlagsImpl).update(false, 64L)

            51 -> get<SyncController>().sync(false)

            52 -> get<RemoteFlags>().fetch(true)

            53 -> activity.restartHome()

            54 -> helper.showNotificationStats()

            55 -> {
                // The migration version defaults to 0 when the key is absent. The app version in
                // the message is a fixed 1520.
                val migrationVersion = helper.migrationPreferences.getInt("dralalio.launcher.key.VERSION_NAME", 0)
                val progress = "App Version: 1520\nMigration Version: $migrationVersion"
                helper.dialogHost.showDialog {
                    title("Migration Progress")
                    message(progress)
                }
            }

            // Removes three voting keys in one edit, so later reads get their defaults.
            56 -> preferences.edit {
                remove("dralalio.launcher.key.ANYCON_VOTING_VOTES")
                remove("dralalio.launcher.key.ANYCON_VOTING_VOTED_ON_OTHER_DEVICE")
                remove("dralalio.launcher.key.ANYCON_VOTING_TIP_DISMISSED")
            }

            57 -> {
                val themeManager = get<ThemeManager>()
                val host = helper.dialogHost
                (host as DialogHostImpl).showCustom { themePreview(themeManager) }
            }

            // Purchase flag sync runs in the application scope without being awaited.
            58 -> get<ApplicationScope>().launch { get<PurchaseFlags>().sync() }

            59 -> {
                val dialogTitle = helper.context.getText(R.string.dialog_get_niagarald_uuid)
                // Without a current session, the dialog shows "none" instead of a UUID.
                val session = (get<NiagaraldService>() as NiagaraldServiceImpl).currentSession()
                val uuid = session?.uuid?.toString() ?: "none"
                helper.dialogHost.showDialog {
                    title(dialogTitle)
                    message(uuid)
                }
            }

            60 -> {
                val presenter = infoPresenter
                val host = dialogHost
                (presenter as InfoPresenterImpl).present(host)
            }

            61 -> {
                // The install-source check runs on Dispatchers.IO. Play Store installs are refused
                // with a localized error before the preference is touched, and the theme is
                // refreshed after the toggle.
                val fromPlayStore = withContext(Dispatchers.IO) { isInstalledFromPlayStore(context) }
                if (fromPlayStore) {
                    throw SecretCommandException(
                        context.getString(R.string.command_not_allowed_from_google_play_versions)
                    )
                }
                showToggleToast(preferences.toggle("dralalio.launcher.key.PREFER_EXTERNAL_PURCHASE", false))
                (themeController as ThemeControllerImpl).refreshTheme()
            }

            62 -> {
                val theme = themeController as ThemeControllerImpl
                // Both wallpaper color commands launch in the theme controller's own scope and
                // return at once.
                theme.scope.launch { theme.reloadWallpaperColors() }
            }

            63 -> {
                val theme = themeController as ThemeControllerImpl
                theme.scope.launch { theme.resetWallpaperColors() }
            }

            64 -> helper.showWidgetInfo()

            65 -> (niagaraldService as NiagaraldServiceImpl).refresh(false)

            66 -> helper.showBackupInfo()

            67 -> {
                // Any exception while reading the file is reported through the helper's error
                // reporter, and the command ends without a dialog. A missing file throws
                // FileNotFoundException and takes this path.
                val file = File(helper.context.filesDir, "niagarald_data")
                val token = try {
                    file.readText()
                } catch (e: Exception) {
                    (helper.errorReporter as ErrorReporterImpl).report(null, e)
                    return
                }
                helper.dialogHost.showDialog {
                    title("Token")
                    message(token)
                }
            }

            68 -> (get<CloudBackup>() as CloudBackupImpl).upload(false)

            69 -> UsageAccessDialog(activity, get<UsagePermissionChecker>(), get<ErrorReporter>())

            70 -> {
                // suppress is the negation of the stored flag, so it differs from the value read
                // again below and the write happens. For example, stored false gives suppress
                // true, which is saved. Listeners are then notified from the last index down to
                // the first, each receiving the change key and the current state.
                val status = get<LauncherStatus>() as LauncherStatusImpl
                val suppress = !status.preferences.getBoolean(
                    "dralalio.launcher.key.SUPPRESS_SET_LAUNCHER_PROMPT",
                    false
                )
                val statusPreferences = status.preferences
                if (suppress != statusPreferences.getBoolean(
                        "dralalio.launcher.key.SUPPRESS_SET_LAUNCHER_PROMPT",
                        false
                    )
                ) {
                    statusPreferences.setBoolean("dralalio.launcher.key.SUPPRESS_SET_LAUNCHER_PROMPT", suppress)
                    val listeners = status.listeners.items
                    for (index in listeners.size - 1 downTo 0) {
                        listeners[index].onStatusChanged(status.changeKey, status.currentState())
                    }
                }
            }

            71 -> showToggleToast(preferences.toggle("dralalio.launcher.key.PRESS_HOME_TO_SEARCH", false))

            72 -> {
                // Accepts one or two arguments, so sizes 0 and 3 or more fail. The first argument
                // is the width and must parse as an Int. A second argument of exactly "l" sets bit
                // 0x40 on every widget's flags; any other second argument, or none, clears it. For
                // example, "4" and "l" give width 4 with the bit set.
                val size = arguments.size
                if (1 > size || size >= 3) {
                    throw SecretCommandException("Command requires 1 or 2 parameters")
                }
                val stretch = arguments.size == 2 && arguments[1] == "l"
                val width = arguments[0].toIntOrNull()
                    ?: throw SecretCommandException("Invalid widget width")
                val widgetHost = get<WidgetHost>()
                for (widget in (widgetRepository as WidgetRepositoryImpl).state.widgets) {
                    val flags = if (stretch) widget.flags or 0x40 else widget.flags and 0x40.inv()
                    widgetHost.updateWidget(widget, flags, null, width)
                }
            }

            73 -> {
                if (arguments.size != 2) {
                    throw SecretCommandException("Command requires exactly 2 parameters")
                }
                val topPadding = arguments[0].toIntOrNull()
                    ?: throw SecretCommandException("Invalid top padding")
                val height = arguments[1].toIntOrNull()
                    ?: throw SecretCommandException("Invalid widget height")
                val layoutConfig = get<WidgetLayoutConfig>()
                val widgetHost = get<WidgetHost>()
                (layoutConfig as WidgetLayoutConfigImpl).setTopPadding(topPadding)
                val widgets = (widgetRepository as WidgetRepositoryImpl).state.widgets
                (widgetHost as WidgetHostImpl).forEachWidget(widgets) { widget ->
                    widgetHost.updateWidget(widget, null, height, null)
                }
            }

            74 -> {
                val deps = get<FeedbackPromptDeps>()
                FeedbackPrompt(deps.preferences, deps.dialogHost, deps.analytics, deps.remoteFlags, deps.scope)
            }

            75 -> {
                val flags = debugFlags as DebugFlagsImpl
                // Flips the debug flag, then notifies listeners from the last index down to the
                // first.
                flags.enabled = !flags.enabled
                val listeners = flags.listeners.items
                for (index in listeners.size - 1 downTo 0) {
                    listeners[index].onChanged()
                }
            }

            // The command list dialog receives this runner.
            76 -> dialogHost.showDialog { commandList(this@SecretCommandRunner) }

            77 -> {
                val repository = widgetRepository as WidgetRepositoryImpl
                // The widget reload runs in the repository's scope without being awaited.
                repository.scope.launch { repository.reloadWidgets() }
            }

            // Toggles the lock-screen workaround flag in the lock-screen settings' own
            // preferences, not the injected ones.
            78 -> showToggleToast(
                (get<LockScreenSettings>() as LockScreenSettingsImpl).preferences.toggleFlag(
                    "dralalio.launcher.key.USE_LOCK_SCREEN_WORKAROUND",
                    false,
                    false
                )
            )

            79 -> homeScreen.setEditing(false)

            80 -> showToggleToast(preferences.toggle("dralalio.launcher.key.BLOCK_APP_CLOSE_ANIMATION", false))

            81 -> {
                val tutorial = get<HomeTutorial>()
                tutorial.start(homeScreen)
            }

            82 -> {
                val apps = (get<AppRepository>() as AppRepositoryImpl).allApps()
                val iconLoader = get<IconLoader>()
                (iconLoader as IconLoaderImpl).preload(apps)
            }

            83 -> get<ApplicationScope>().launch { get<DebugExporter>().exportLogs() }

            84 -> {
                val content = homeScreen.pager.content
                // Asks the page factory for a page with argument 4 and posts it to the pager
                // content's widget repository events.
                val page = content.pageFactory.create(4)
                (content.widgetRepository as WidgetRepositoryImpl).pageEvents.post(page)
            }

            85 -> showToggleToast(preferences.toggle("dralalio.launcher.key.CALENDAR_OPEN_DIRECTLY", false))

            86 -> {
                // The remote flag is compared with true, so a missing or null flag leaves the game
                // available. When it is true, a long toast appears and the game is not created.
                if (get<RemoteFlags>().getFlag("disallow_arcade_game_secret_cmd") == true) {
                    Toast.makeText(context, R.string.arcade_closed, Toast.LENGTH_LONG).show()
                    return
                }
                val deps = get<ArcadeDeps>()
                ArcadeGame(
                    activity,
                    deps.preferences,
                    deps.dialogHost,
                    deps.analytics,
                    deps.remoteFlags,
                    deps.scope,
                    deps.scores,
                    deps.haptics
                )
            }

            87 -> {
                if (!SdkVersions.isAboveOreo) {
                    throw SecretCommandException(
                        context.getString(R.string.error_icon_shape_cmd_android_version_too_low)
                    )
                }
                val picker = get<IconShapePicker>()
                (picker.dialogHost as DialogHostImpl).showCustom { iconShapePicker(picker) }
            }

            88 -> {
                // Both wellbeing commands first require opt-in and otherwise only show a toast. In
                // this branch the study's data store is then updated to stage 4.
                if (!(get<WellbeingParticipation>() as WellbeingParticipationImpl).isOptedIn()) {
                    Toast.makeText(
                        context,
                        "Command unavailable without having opted into the Digital Wellbeing Initiative",
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                val study = get<WellbeingStudy>()
                study.dataStore.update(true) { it.withStage(4) }
            }

            89 -> {
                if (!(get<WellbeingParticipation>() as WellbeingParticipationImpl).isOptedIn()) {
                    Toast.makeText(
                        context,
                        "Command unavailable without having opted into the Digital Wellbeing Initiative",
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                // Submission also needs the app usage API and the usage permission. If either is
                // missing, nothing more happens and nothing is shown.
                if (SdkVersions.hasAppUsageApi &&
                    (get<UsagePermissionChecker>() as UsagePermissionCheckerImpl).hasPermission()
                ) {
                    val study = get<WellbeingStudy>()
                    WellbeingStudy.submit(study)
                }
            }

            90 -> get<ReminderScheduler>().reschedule()

            91 -> helper.resetSleepData()

            92 -> {
                val repository = get<ScreenTimeRepository>() as ScreenTimeRepositoryImpl
                // now is read before truncateToDay changes the calendar, so the deleted range runs
                // from the truncated time up to the current time.
                val calendar = Calendar.getInstance()
                val now = calendar.timeInMillis
                calendar.truncateToDay()
                val startOfDay = calendar.timeInMillis
                repository.deleteEvents(TimeRange(startOfDay, now))
            }

            93 -> (get<ScreenTimeRepository>() as ScreenTimeRepositoryImpl).deleteAll()

            94 -> {
                if (!(get<WorkProfileManager>() as WorkProfileManagerImpl).hasWorkProfile()) {
                    throw SecretCommandException("You need to have a work profile to use this command")
                }
                // Unlike the other toggles, this one defaults to true when the key is unset.
                showToggleToast(preferences.toggle("dralalio.launcher.key.SHOW_WORK_SECTION", true))
            }

            95 -> {
                // Arguments are joined back with dots, so "a" and "b" become the command "a.b".
                // addCommandShortcut then validates the result.
                val shortcutCommand = arguments.joinToString(".")
                addCommandShortcut(shortcutCommand)
            }

            96 -> {
                // Validated the same way as for shortcuts. The chooser shares plain text, with the
                // link in EXTRA_TEXT and "/command" as both EXTRA_TITLE and the chooser title.
                val sharedCommand = arguments.joinToString(".")
                if (sharedCommand.length == 0) {
                    throw SecretCommandException("You need to provide a command to share", null)
                }
                if (ParsedCommand.findCommand(sharedCommand, niagaraldService) == null) {
                    throw SecretCommandException(
                        "The command \"$sharedCommand\" which you want to share is invalid",
                        null
                    )
                }
                val link = "https://commands.example/" + "c/$sharedCommand"
                val shareTitle = "/$sharedCommand"
                val intent = Intent(Intent.ACTION_SEND)
                intent.setType("text/plain")
                intent.putExtra(Intent.EXTRA_TITLE, shareTitle)
                intent.putExtra(Intent.EXTRA_TEXT, link)
                Intent.createChooser(intent, shareTitle).startSafely(context, null)
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Prefixes the localized enabled or disabled string with a check mark or cross emoji and shows
     * it as a short toast on the activity.
     */
    fun showToggleToast(enabled: Boolean) {
        Toast.makeText(
            context, if (enabled) {
                "\u2705 ${context.getString(R.string.state_enabled)}"
            } else {
                "\u274c ${context.getString(R.string.state_disabled)}"
            }, Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * An outdated client stops here: ClientIsOutdatedException is reported and nothing runs, even
     * with a matching hash. When confirmation is needed, any answer other than Run ends the call.
     * Overlays are closed before the action starts. Only SecretCommandException becomes an error
     * dialog; any other exception propagates to the caller.
     */
    suspend fun confirmAndRun(parsed: ParsedCommand, needsConfirmation: Boolean) {
        if ((launcherStatus as LauncherStatusImpl).clientOutdated) {
            val errorReporter = get<ErrorReporter>()
            (errorReporter as ErrorReporterImpl).report(null, ClientIsOutdatedException())
            return
        }

        if (needsConfirmation && !shouldConfirm(parsed)) {
            return
        }
        homeScreen.closeOverlays()
        try {
            handleCommand(parsed)
        } catch (e: SecretCommandException) {
            dialogHost.showDialog { error(e) }
        }
    }

    /**
     * Suspends until the confirmation dialog returns a result, which is cast to
     * ConfirmationChoice. Only Run lets the command go ahead. OpenArticle opens the help article
     * and, like Cancel, returns false.
     */
    suspend fun shouldConfirm(parsed: ParsedCommand): Boolean {
        val choice = dialogHost.showDialogForResult {
            confirmCommand(parsed, this@SecretCommandRunner)
        } as ConfirmationChoice
        return when (choice) {
            ConfirmationChoice.Run -> true
            ConfirmationChoice.OpenArticle -> {
                context.openUrl("https://help.example/article/74-secret-commands")
                false
            }

            ConfirmationChoice.Cancel -> false
        }
    }

    /**
     * Reads the skip key and, on first use, stores a random UUID string under the same preference
     * key, so later calls return that stored value. If the preference is removed, a new key is
     * made. Hashes built with the old key then stop matching, and those commands ask for
     * confirmation again.
     */
    fun getOrCreateSkipKey(): String {
        var key = preferences.getString("dralalio.launcher.key.SECRET_COMMAND_SKIP_CONFIRMATION_KEY", null)
        if (key == null) {
            key = UUID.randomUUID().toString()
            preferences.edit {
                putString("dralalio.launcher.key.SECRET_COMMAND_SKIP_CONFIRMATION_KEY", key)
            }
        }
        return key
    }

    /**
     * Returns the global Koin instance, which the inject fields and get calls in this class
     * resolve against.
     */
    override fun getKoin(): Koin = GlobalContext.get()
}
