/*
 * Drives the launcher's secret commands through a HomeActivity built by Robolectric and checks
 * what they leave behind: dialogs, toasts, pinned shortcuts and values in the SharedPreferences
 * taken from Koin's global context. A command arrives in one of two ways. As an intent extra it
 * opens a confirmation dialog first. Through the run extension it is passed with a hash built from
 * the command and the runner's skip key, and runs at once. After each step the main looper is
 * idled, so dialogs and toasts posted by the command exist before the assertions read them.
 */
package app.launcher

import android.app.AlertDialog
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ShortcutManager
import android.os.Looper
import dralalio.launcher.ui.HomeActivity
import java.util.Objects
import kotlinx.coroutines.runBlocking
import launcher.AppConfig
import launcher.PremiumManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** Secret commands run from HomeActivity, analytics consent and the debug dumps. */
@RunWith(RobolectricTestRunner::class)
class SecretCommandTest {
    /**
     * Looks up a dependency in Koin's global context by its reified type; Koin throws if no
     * definition of that type is loaded.
     */
    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get()
    /**
     * A getter rather than a stored value, so each access asks Koin again and follows any later
     * change of binding.
     */
    private val prefs get() = koin<SharedPreferences>()
    /**
     * Runs the tasks queued on the main looper; without this, work the command posts (dialogs,
     * toasts, preference changes) may not have happened yet.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * setup drives the activity through create, start and resume with the given intent, then idle
     * lets startup work posted to the looper finish.
     */
    private fun home(intent: Intent = Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java)) =
        Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get().also { idle() }

    /**
     * Passes the command as the EXTRA_SECRET_COMMAND extra, the route on which the tests below
     * expect a confirmation dialog.
     */
    private fun homeWith(command: String) = home(Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java)
        .putExtra(HomeActivity.EXTRA_SECRET_COMMAND, command))

    /**
     * The newest AlertDialog Robolectric has recorded, or null if none was shown; callers that
     * hand it to shadowOf expect one to exist.
     */
    private fun dialog() = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog?

    /** Runs the command with the hash that skips confirmation. */
    private fun HomeActivity.run(command: String) {
        // runBlocking waits for the suspending executeCommand; Objects.hash depends on the order
        // and values of both arguments, so the hash fits only this exact command text.
        runBlocking { commandRunner.executeCommand(command, Objects.hash(command, commandRunner.getOrCreateSkipKey())) }
        idle()
    }

    @Test
    fun unknownCommandShowsInvalidDialog() {
        homeWith("no_such_command")
        // A command the runner does not know still gives visible feedback through a dialog titled
        // Invalid command.
        assertEquals("Invalid command", shadowOf(dialog()).title)
    }

    @Test
    fun knownCommandAsksThenRunsOnYesAndTogglesWithToast() {
        homeWith("/toggle_press_home_to_search")
        assertEquals("Run this secret command?", shadowOf(dialog()).title)
        // While the dialog is unanswered, the preference keeps its default false, so nothing runs
        // before the positive button.
        assertFalse(prefs.getBoolean("dralalio.launcher.key.PRESS_HOME_TO_SEARCH", false))
        // The click runs the command; idle lets the posted preference change and its toast happen
        // before the checks.
        dialog()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(prefs.getBoolean("dralalio.launcher.key.PRESS_HOME_TO_SEARCH", false))
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("Enabled"))
        // Lead of command 80: its toast shows the state the value was flipped to.
        val activity = home()
        activity.run("toggle_block_app_close_animation")
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("Enabled"))
    }

    @Test
    fun shortcutOfCommandRunsWithoutAsking() {
        // The add_shortcut prefix pins a shortcut for the command after the dot instead of running
        // it; single fails unless exactly one shortcut is pinned.
        home().run("add_shortcut.toggle_calendar_open_directly")
        val shortcut = RuntimeEnvironment.getApplication().getSystemService(ShortcutManager::class.java).pinnedShortcuts.single()
        // Nothing is pressed: the command runs without asking.
        home(shortcut.intent!!)
        assertTrue(prefs.getBoolean("dralalio.launcher.key.CALENDAR_OPEN_DIRECTLY", false))
    }

    @Test
    fun errorsShowInDialogAndOutdatedClientRunsNothing() {
        val activity = home()
        // A dot-separated parameter on a command that takes none is refused, with the reason shown
        // as the dialog message.
        activity.run("toggle_toolbar.x")
        assertEquals("Parameters not allowed", shadowOf(dialog()).message)
        // widget_width takes parameters, but wide is not among the widths it accepts.
        activity.run("widget_width.wide")
        assertEquals("Invalid widget width", shadowOf(dialog()).message)
        // commit writes synchronously, so the outdated flag is stored before the next command
        // reads it.
        prefs.edit().putBoolean("dralalio.launcher.key.CLIENT_OUTDATED", true).commit()
        activity.run("toggle_toolbar")
        // With the client marked outdated, the toggle leaves KEY_TOOLBAR at its default false.
        assertFalse(prefs.getBoolean("KEY_TOOLBAR", false))
    }

    @Test
    fun widgetSizeCommandsResizeEveryWidget() {
        val activity = home()
        val repository = koin<WidgetRepository>() as WidgetRepositoryImpl
        // Widgets are separated by semicolons and written as four comma-separated numbers; after
        // both commands the first entry's 0,200,60 has become 64,333,75 like the second, so the
        // commands rewrite every entry, not just one.
        repository.layout = "1,0,200,60;2,64,150,80"
        activity.run("widget_width.75.l")
        activity.run("widget_height.12.333")
        assertEquals("1,64,333,75;2,64,333,75", repository.layout)
    }

    @Test
    fun infoDialogShowsCrashUserIdAndEachRefreshMakesANewOne() {
        val activity = home()
        val analytics = koin<AnalyticsManager>()
        // Each refresh stores a new id under the crash user id key, so two calls in a row must
        // give different values.
        analytics.refreshUserId(com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance())
        val first = prefs.getString("dralalio.launcher.key.CRASHLYTICS_USER_ID", null)
        analytics.refreshUserId(com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance())
        val second = prefs.getString("dralalio.launcher.key.CRASHLYTICS_USER_ID", null)
        assertNotEquals(first, second)
        activity.run("crash_user_id")
        // The dialog shows the id stored by the latest refresh, not the first.
        assertEquals(second, shadowOf(dialog()).message)
    }

    @Test
    fun resetCommandResetsOnboarding() {
        val activity = home()
        // All six flags true gives the reset a finished onboarding to undo.
        koin<OnboardingRepository>().save(OnboardingSettings(true, true, true, true, true, true))
        activity.run("reset_onboarding")
        assertFalse(koin<OnboardingRepository>().isDone)
    }

    @Test
    fun shareGivesSendIntentWithLink() {
        val activity = home()
        // share with a command after the dot starts a chooser whose wrapped ACTION_SEND intent
        // carries a link ending in that command.
        activity.run("share.widget_width.3")
        val chooser = shadowOf(activity).nextStartedActivity
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("https://commands.example/c/widget_width.3", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun purchaseFlagCommandsPayNothingAndExitThroughProcessExit() {
        val activity = home()
        val exits = ArrayList<Int>()
        // Rebinds ProcessExit so exit codes are collected in the list instead of ending the test
        // process.
        loadKoinModules(module { single { ProcessExit { exits += it } } })
        for (command in listOf("toggle_pro_unlocked", "toggle_purchase_flags", "toggle_trial")) activity.run(command)
        // Each of the three commands exits once with code 0, and none of them turns premium on or
        // stores a purchase.
        assertEquals(listOf(0, 0, 0), exits)
        assertFalse(koin<PremiumManager>().premiumInfo.isPremium)
        assertNull((koin<PurchaseOwnership>() as DefaultPurchaseOwnership).purchase)
    }

    @Test
    fun collectionAllowedOnlyByPreferenceWithoutOptOut() {
        home()
        val analytics = koin<AnalyticsManager>()
        assertFalse(analytics.isCollectionAllowed)
        prefs.edit().putBoolean("dralalio.launcher.key.ANALYTICS", true).commit()
        assertTrue(analytics.isCollectionAllowed)
        // The opt-out overrides the analytics preference, which is still true.
        prefs.edit().putBoolean("dralalio.launcher.key.DATA_COLLECTION_OPT_OUT", true).commit()
        assertFalse(analytics.isCollectionAllowed)
    }

    @Test
    fun dumpsShowItemsAndSettingsFromTheirSources() = runBlocking {
        home()
        prefs.edit().putBoolean("dralalio.launcher.key.SHOW_WORK_SECTION", false).commit()
        // AppConfig keeps its own preferences; storing the opposite value there lets the dump show
        // the two sources apart.
        koin<AppConfig>().prefs.edit().putBoolean("dralalio.launcher.key.SHOW_WORK_SECTION", true).commit()
        val entries = DumpCoroutine().dumpEntries().toString()
        assertTrue(entries, "dralalio.launcher.key.SHOW_WORK_SECTION: [Local: [false]], [Backend: [true]]" in entries)
        // A key set in neither store is still listed, with an empty list for each source.
        assertTrue(entries, "KEY_TOOLBAR: [Local: []], [Backend: []]" in entries)
        val items = DumpCoroutine().dumpItems().toString()
        // dumpItems also lists an Intent source and names the key before its full id; the local
        // value appears here under Database.
        assertTrue(items, "SHOW_WORK_SECTION (dralalio.launcher.key.SHOW_WORK_SECTION): [Intent: []], [Database: [false]], [Backend: [true]]" in items)
    }
}
