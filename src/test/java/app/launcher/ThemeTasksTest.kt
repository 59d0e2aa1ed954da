/*
 * Robolectric tests of the theme tasks, each reached through run, which wraps a receiver, a
 * captured input and a kind number in ThemeTaskLambda and invokes it as a suspend function with
 * the ParserProvider from Koin. The font tests share the cache manager's directory. The place test
 * takes its Geocoder results from the NamedPlaces shadow, and the label and survey checks write
 * rows into the app database before reading them back through the tasks. Native graphics mode lets
 * drawables render into real bitmaps.
 */
package app.launcher

import android.appwidget.AppWidgetProviderInfo
import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.ActivityInfo
import android.database.MatrixCursor
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.os.Process
import android.preference.PreferenceManager
import dralalio.launcher.R
import dralalio.launcher.savesystem.Database
import dralalio.launcher.backup.widgets.WidgetBackupper
import dralalio.launcher.theming.ColorPalette
import dralalio.launcher.theming.WallpaperThemeController
import dralalio.launcher.themes.ThemesActivity
import dralalio.launcher.usage.survey.SurveyController
import java.io.File
import java.util.Locale
import kotlinx.coroutines.runBlocking
import launcher.PurchaseSource
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowContentResolver

/** The theme tasks on components from the Koin graph: fonts, the palette folder, places, icons, widgets. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ThemeTasksTest.NamedPlaces::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ThemeTasksTest {
    private val context = RuntimeEnvironment.getApplication()
    private val fonts = koin<FontCacheManager>()
    /**
     * The font directory that both font tests write into and check.
     */
    private val dir = fonts.getFontDirectory2()

    private inline fun <reified T : Any> koin(): T = KoinJavaComponent.get(T::class.java)

    /**
     * runBlocking waits for the task, so each call returns its result straight to the test.
     */
    private fun run(receiver: Any, capture: Any?, kind: Int) = runBlocking {
        (ThemeTaskLambda(receiver, capture, null, kind) as suspend ParserProvider.() -> Any?)(koin())
    }

    @Test
    fun importingAFontNeedsProAndKeepsOnlyFonts() {
        // The provider reports each file's name with a parent-directory prefix and a size of 4;
        // the good font still lands in the font directory under its bare name.
        ShadowContentResolver.registerProviderInternal("fonts", object : ContentProvider() {
            override fun onCreate() = true
            override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
                MatrixCursor(arrayOf("_display_name", "_size")).apply { addRow(arrayOf("../" + uri.lastPathSegment, 4)) }
            override fun getType(uri: Uri) = null
            override fun insert(uri: Uri, v: ContentValues?) = null
            override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
            override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
        })
        val font = javaClass.classLoader!!.getResourceAsStream("fonts/NotoSansOgham-Regular.ttf")!!.readBytes()
        val good = Uri.parse("content://fonts/x.ttf")
        val bad = Uri.parse("content://fonts/bad.ttf")
        shadowOf(context.contentResolver).registerInputStream(good, font.inputStream())
        // These bytes are not a font, so the import has to reject them.
        shadowOf(context.contentResolver).registerInputStream(bad, "font".byteInputStream())
        // Without the pro purchase the import gives null, even for a valid font.
        assertNull(run(fonts, good, 4))
        koin<PurchaseSource>().setPurchased(true)
        assertNull(run(fonts, bad, 4))
        // A rejected import leaves no file behind.
        assertFalse(File(dir, "bad.ttf").exists())
        assertEquals(File(dir, "x.ttf"), run(fonts, good, 4))
        assertArrayEquals(font, File(dir, "x.ttf").readBytes())
    }

    @Test
    fun evictionDropsTheOldestAndAnOversizedCustomFont() {
        // Ten files with rising modification times, so f1 is the oldest.
        val old = (1..10).map { File(dir, "f$it").apply { writeText("x"); setLastModified(1000L * it) } }
        val incoming = File(dir, "new").apply { writeText("y") }
        // Making room for one more file evicts only f1, the oldest, and keeps f2.
        assertTrue(fonts.evictFontsFor(incoming))
        assertEquals(listOf(false, true), listOf(old[0].exists(), old[1].exists()))
        // At over 1,000,000 bytes and named as the custom font in preferences, this file is
        // evicted too.
        val custom = File(dir, "custom").apply { writeBytes(ByteArray(1_000_001)) }
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putString("dralalio.launcher.key.CUSTOM_FONT_FILE_NAME", "custom").commit()
        assertTrue(fonts.evictFontsFor(incoming))
        assertFalse(custom.exists())
        // An incoming file that does not exist gives false.
        assertFalse(fonts.evictFontsFor(File(dir, "missing")))
        // A font over the byte limit on its own is dropped, and the others stay.
        val huge = File(dir, "huge").apply { writeBytes(ByteArray(4_000_001)) }
        assertFalse(fonts.evictFontsFor(huge))
        assertEquals(listOf(false, true), listOf(huge.exists(), old[1].exists()))
    }

    @Test
    fun tasksPruneGeocodeAndBuildTheirResults() {
        val controller = koin<WallpaperThemeController>()
        // At first the task gives null; once the palette folder holds files it returns Unit.
        assertNull(run(controller, setOf("A"), 1))
        val folder = controller.wallpaperPaletteSource.value.apply { File(this, "sub").mkdirs() }
        File(folder, "A").writeText("")
        File(folder, "B").writeText("")
        assertEquals(Unit, run(controller, setOf("A"), 1))
        // B was deleted because it is not in the kept set, while A and the subdirectory remain.
        assertEquals(setOf("A", "sub"), folder.list()!!.toSet())

        val paris = Address(Locale.US).apply { latitude = 48.85; longitude = 2.35; locality = "Paris" }
        // The first address has no locality, and the place resolved for Paris is the second one.
        NamedPlaces.found = listOf(Address(Locale.US).apply { latitude = 1.0; longitude = 1.0 }, paris)
        val place = run(LocationHolder(LocationResolver(context)), "Paris", 7) as ResolvedAddress
        assertSame(paris, place.address)
        // The address's coordinates are carried over as float values.
        assertEquals(48.85f, place.location.latitude)

        val red = ColorDrawable(Color.RED).apply { setBounds(0, 0, 8, 8) }
        // A colour drawable is turned into a BitmapDrawable icon.
        assertTrue(run(ThemedIconHolder(koin<ThemedIconLoader>()), red, 2) is BitmapDrawable)
        // Surveys and labels are read from the app database's rows; an item without one gets none.
        val database = koin<Database>()
        database.db.insertRow("SurveyResponse", "question_reference" to "1:1", "response_text" to "Daily", "timestamp" to 1)
        // The question reference 1:1 matches ItemRef(1, 1), so its response is found; ItemRef(2,
        // 1) has none.
        assertEquals("Daily", run(koin<SurveyController>(), ItemRef(1, 1), 3))
        assertNull(run(koin<SurveyController>(), ItemRef(2, 1), 3))
        database.db.insertRow("Widget", "id" to 1, "label" to "Clock")
        database.db.insertRow("App", "id" to 1, "label" to "Mail", "flags" to 256)
        val items = ProviderHolder(Runnable::run, database)
        assertEquals("Clock", run(WidgetBackupper(items), RestoredWidgetRecord(ItemRef(1, 1)), 9))
        // A widget with no row yields an empty label rather than null.
        assertEquals("", run(WidgetBackupper(items), RestoredWidgetRecord(ItemRef(2, 1)), 9))
        // A hidden app is left out unless asked for.
        assertEquals("", run(WidgetBackupper(items), RestoredWidgetRecord(ItemRef(1, 0)), 9))
        // Loading with true includes the hidden app with flags 256, which the backup label
        // skipped.
        assertEquals("Mail", (items.load(ItemRef(1, 0), true).single() as NamedEntry).label)
        // Provider info whose icon comes from the app's resources is what the preview task
        // renders.
        val info = AppWidgetProviderInfo().apply {
            providerInfo = ActivityInfo().apply { applicationInfo = context.applicationInfo; icon = R.drawable.ic_ip_act_heart }
        }
        val widget = WidgetInfoHolder(info, context, koin<ThemedIconLoader>(), UserInfo(Process.myUserHandle()))
        assertTrue(run(widget, context, 10) is WidgetPreview)
    }

    @Test
    fun colourPairIsThePalettesOrWhiteWithTheThemeColour() {
        val themes = Robolectric.buildActivity(ThemesActivity::class.java).get()
        val palette = ColorPalette(Color.RED, Color.BLUE)
        // With true the pair is the palette's primary and accent; with false it is white with the
        // theme activity's colour #3F51B5.
        val custom = PaletteColorsFactory.createColorPair(PaletteOptions(true), palette, themes)
        assertEquals(Color.RED to Color.BLUE, custom.primary to custom.accent)
        val plain = PaletteColorsFactory.createColorPair(PaletteOptions(false), palette, themes)
        assertEquals(Color.WHITE to Color.parseColor("#3F51B5"), plain.primary to plain.accent)
    }

    /** Robolectric's Geocoder, finding the places a test sets for any name. */
    @Implements(Geocoder::class)
    class NamedPlaces {
        @Implementation
        fun getFromLocationName(name: String, max: Int, a: Double, b: Double, c: Double, d: Double, to: Geocoder.GeocodeListener) =
            to.onGeocode(found.take(max))

        companion object {
            // A test sets this before geocoding, and every instance of the shadow reads the same
            // list.
            var found = emptyList<Address>()
        }
    }
}
