/*
 * Exercises DialogActionHandler and WidgetActionFunction, each of which picks a case by a kind
 * number, by invoking them with the argument that case expects: a dialog builder, a database
 * connection, a date-time format builder, a vibration composition, or a plain value. The dialog
 * cases run inside DialogHost.showDialog over a live HomeActivity, and the test compares the
 * title, message start and button labels of the newest AlertDialog. Dialogs that return a result
 * are awaited in coroutines started undispatched, so the dialog is already showing when the click
 * that completes it comes. The other tests run table cases on the app database and check format
 * pieces, haptic primitives, wallpaper bindings in Koin and small pure functions.
 */
package app.launcher

import android.app.AlertDialog
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import dralalio.launcher.savesystem.Database
import dralalio.launcher.theming.wallpaper.WallpaperImporter
import dralalio.launcher.theming.wallpaper.management.WallpaperRotation
import dralalio.launcher.themes.ThemeDefinition
import dralalio.launcher.ui.HomeActivity
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.UtcOffset
import kotlinx.datetime.format.*
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import launcher.PremiumManager
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper

/** The merged small actions of DialogActionHandler and WidgetActionFunction. */
@RunWith(RobolectricTestRunner::class)
class SmallActionsTest {
    /**
     * Resolves from Koin by the erased class of the reified type, so generic arguments play no
     * part in the lookup.
     */
    private inline fun <reified T> get(): T = KoinJavaComponent.get(T::class.java)
    /**
     * Each call builds a new instance for the kind and invokes it at once; d and w differ only in
     * the class used.
     */
    private fun d(kind: Int, arg: Any?) = DialogActionHandler(kind).invoke(arg)
    private fun w(kind: Int, arg: Any?) = WidgetActionFunction(kind).invoke(arg)

    /**
     * Depth-first search in child order for the first TextView whose text starts with the prefix;
     * null if no view matches.
     */
    private fun View.find(text: String): View? =
        if (this is TextView && this.text.startsWith(text)) this else (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.find(text) }
    private fun shown(): AlertDialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
    /**
     * Title, the first nine characters of the message, and the positive and negative button texts,
     * turned into strings so they compare with literals.
     */
    private fun AlertDialog.texts() = listOf(shadowOf(this).title, shadowOf(this).message?.take(9),
        getButton(AlertDialog.BUTTON_POSITIVE).text, getButton(AlertDialog.BUTTON_NEGATIVE).text).map { it?.toString() }

    @Test
    fun dialogsOpenOnHome() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val host = get<DialogHost>()
        // The lambda passes its receiver on to the handler as the argument of the chosen case.
        host.showDialog { d(10, this) }
        assertEquals(listOf("Please enter your e-mail", "Give the ", "Continue", ""), shown().texts())
        host.showDialog { w(21, this) }
        assertEquals(listOf("Allow app usage tracking?", "Usage acc", "Grant permission", "No, thanks"), shown().texts())
        // Kind -1 leaves the message empty; its body text sits in a view inside the window and is
        // found below by prefix.
        host.showDialog { d(-1, this) }
        assertEquals(listOf("Not sure yet?", "", "Try for today", "Not now"), shown().texts())
        assertNotNull(shown().window!!.decorView.find("Try it for today\nWe remind"))
        host.showDialog { d(11, this) }
        // This case builds a dialog that cannot be dismissed by cancelling.
        assertEquals(false, shadowOf(shown()).isCancelable)
        // A button or item gives its link as the dialog's result.
        runBlocking {
            val restricted = async(start = CoroutineStart.UNDISPATCHED) { host.showDialogForResult { d(23, this) } }
            shown().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            ShadowLooper.idleMainLooper()
            assertEquals(6, (restricted.await() as LinkAction).target)
            val sheet = async(start = CoroutineStart.UNDISPATCHED) { host.showDialogForResult { w(22, this) } }
            assertEquals("Digital wellbeing initiative", shadowOf(shown()).title)
            // Clicking a list item found by its text also completes the result, here with a link
            // of kind 8.
            shown().window!!.decorView.find("Updated terms")!!.performClick()
            assertEquals(8, (sheet.await() as LinkAction).kind)
        }
        // Given a plain view, kind 14 opens a help page that shows up as the activity's next
        // started intent.
        w(14, View(home))
        assertEquals("https://help.app.example/article/59-klwp-integration", shadowOf(home).nextStartedActivity.dataString)
    }

    @Test
    fun tableCasesRunOnTheAppDatabase() {
        val db = get<Database>().db
        val connection = DbConnection(db)
        db.insertRow("Purchase", "purchase_token" to "t", "sku" to "pro", "purchase_time" to 5, "order_id" to "o", "flags" to 3)
        // Kind 13 reads the purchases as a list and kind 2 gives one purchase's text form; jwt was
        // not inserted, so it is null.
        assertEquals("Purchase(purchaseToken=t, sku=pro, purchaseTime=5, orderId=o, jwt=null, flags=3)", d(2, (d(13, connection) as List<*>)[0]))
        // A stored purchase row alone does not make premium true.
        assertEquals(false, get<PremiumManager>().premiumInfo.isPremium)
        d(15, connection)
        // Once kind 15 has run, kind 14 finds no rows.
        assertEquals(emptyList<Any>(), d(14, connection))

        for (id in 1..2) db.insertRow("NotificationChannel", "internal_id" to id, "channel_id" to id)
        db.insertRow("Notification", "channel_internal_id" to 2)
        // Channel 2 is referenced by a notification; the count checks that its row is still there
        // after kind 0.
        d(0, connection)
        assertEquals(1, db.query("SELECT * FROM NotificationChannel WHERE internal_id = 2").use { it.count })

        db.insertRow("Widget", "id" to 9, "package_name" to "p", "label" to "Clock", "width" to 50, "height" to 120, "alignment" to 2, "flags" to 5)
        // This constructor takes the DAO rather than a kind number; invoked with the connection,
        // it returns the widget rows.
        val widget = (WidgetActionFunction(get<Database>().tertiaryDao()).invoke(connection) as List<*>)[0] as Widget
        // Widget's toString lists id, flags, height and width: the row inserted with id 9, flags
        // 5, height 120 and width 50 gives 9,5,120,50.
        assertEquals("9,5,120,50 p Clock 2", "$widget ${widget.packageName} ${widget.label} ${widget.alignment}")
        // The debug dump describes the widget as JSON.
        val dump = Json.parseToJsonElement(w(99, widget) as String).jsonObject
        // JsonElement.toString keeps quotes around strings, so the label and the reason text
        // appear quoted while the id and the boolean do not.
        assertEquals("""9 "Clock" true "appNotInstalled, needsManualConfiguration"""",
            listOf("id", "label", "automaticRestorationFailed", "restoreFailedReasons").joinToString(" ") { dump[it].toString() })
        w(27, connection)
        // Once kind 27 has run, kind 26 reads an empty list.
        assertEquals(emptyList<Any>(), w(26, connection))
    }

    @Test
    fun formatCases() {
        // k returns a builder block that applies the given kinds in order, so format pieces can be
        // built from the cases.
        fun k(vararg kinds: Int): DateTimeFormatBuilder.WithDateTimeComponents.() -> Unit = { kinds.forEach { w(it, this) } }
        val format = DateTimeComponents.Format {
            // In alternativeParsing the block given last, kind 9 here, is used both to format and
            // to parse, while kind 4 is accepted only when parsing.
            alternativeParsing(k(4)) { k(9)(this) }
            k(12, 10)(this); monthName(MonthNames.ENGLISH_ABBREVIATED); k(10)(this); year(); k(11)(this)
            // The seconds group is optional: it is printed when the seconds are 30 and may be left
            // out when parsing, as in the 11:05 input.
            hour(); char(':'); minute(); optional(format = k(5)); k(11)(this)
            // Kind 8 formats the offset as GMT for zero and +0200 for two hours; kinds 6 and 7 are
            // further spellings accepted only when parsing.
            alternativeParsing(k(6), k(7)) { k(8)(this) }
        }
        fun at(offset: UtcOffset) = format.format { setDateTimeOffset(LocalDateTime(2008, 6, 3, 11, 5, 30), offset) }
        assertEquals("Tue, 03-Jun-2008 11:05:30 GMT", at(UtcOffset.ZERO))
        assertEquals("Tue, 03-Jun-2008 11:05:30 +0200", at(UtcOffset(hours = 2)))
        // The input differs from the formatted text (no space after the comma, no seconds, UT), so
        // it parses only through the alternatives and the optional group.
        assertEquals(UtcOffset.ZERO, format.parse("Tue,03-Jun-2008 11:05 UT").toUtcOffset())
        assertEquals(3, format.parse("03-Jun-2008 11:05:30 Z").dayOfMonth)
    }

    @Test
    fun hapticCases() {
        val vibrator = RuntimeEnvironment.getApplication().getSystemService(Vibrator::class.java)
        // Kind 13 and then kind 3 add primitives to one composition; the shadow records all four
        // in the order they were added.
        vibrator.vibrate(VibrationEffect.startComposition().also { w(13, it); d(3, it) }.compose())
        // Each entry is the primitive id, its scale and its delay.
        assertEquals(listOf("5 0.1 0", "6 0.1 0", "4 0.1 0", "1 0.33 10"), shadowOf(vibrator).primitiveSegmentsInPrimitiveEffects.map { "${it.id} ${it.scale} ${it.delay}" })
    }

    @Test
    fun wallpaperModuleIsCase15() {
        // Interface types resolve to their concrete classes, and the same instance serves both
        // settings types.
        assertTrue(get<WallpaperSource>() is WallpaperRepository && get<WallpaperDownloads>() is WallpaperDownloader)
        assertSame(get<WallpaperSettingsStore>(), get<WallpaperSettings>())
        // Resolving each binding is the check, since Koin throws when a definition is missing.
        listOf(get<WallpaperRotation>(), get<WallpaperApplier>(), get<WallpaperPalette>(), get<WallpaperCache>(), get<WallpaperImporter>())
    }

    @Test
    fun pureCases() {
        assertEquals(listOf(true, false), listOf(1.0, 0.9).map { d(18, BundleEntry("k", it)) })
        // Rounded to five decimals before comparing; 0 maps to 0.00128 and 1 to 0.34128, so over
        // this range the result rises by 0.34.
        assertEquals(listOf(0.00128, 0.34128), listOf(0.0, 1.0).map { d(19, it) as Double }.map { Math.round(it * 1e5) / 1e5 })
        val theme = ThemeDefinition("t", null, "#000000", "", "", null, null, false)
        // Only the ThemeEntry built with the theme alone gives true.
        assertEquals(listOf(true, false, false), listOf(ThemeEntry(theme), ThemeEntry(theme, false), ThemeEntry(theme, true, true)).map { d(21, it) })
        // Kinds 24 and 28 change the state object passed in, and the flags are read after the
        // call.
        assertTrue(EventState().also { d(24, it) }.handled && ToggleState().also { w(28, it) }.enabled)
        assertEquals(listOf(true, false), listOf(null, 1).map { d(27, it) })
        assertEquals(listOf("b", "c"), w(18, Json.parseToJsonElement("""["a", ["b", "c"]]""")))
        // When the second element is not an array, the case throws IllegalArgumentException.
        assertTrue(runCatching { w(18, Json.parseToJsonElement("""["a", "b"]""")) }.exceptionOrNull() is IllegalArgumentException)
        assertEquals("istanbul", w(19, "ISTANBUL"))
        assertEquals(20.0, w(20, 4.0))
    }
}
