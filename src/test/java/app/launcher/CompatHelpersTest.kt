/*
 * Robolectric tests that check CompatHelpers' results against fixed numbers, and check that the
 * year grid binds its range. Every call gets the application context from RuntimeEnvironment. The
 * widget cases are built by one helper, so only the minimum height, the cell span and the maximum
 * resize height change between them. The pending-intent, vibrator and year-grid tests each build
 * their input on their own and share no state.
 */
package app.launcher

import android.app.PendingIntent
import android.app.WallpaperColors
import android.appwidget.AppWidgetProviderInfo
import android.content.Intent
import android.graphics.Color
import android.widget.FrameLayout
import android.widget.TextView
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class CompatHelpersTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Fixes minResizeWidth at 10 and minResizeHeight at 20, so the expected minimum width of 40
     * and lower resize bound of 40 are the same in every case. A cells value of 0 means no target
     * span and a maxResizeHeight of 0 means no maximum.
     */
    private fun info(minHeight: Int, cells: Int = 0, maxResizeHeight: Int = 0) = AppWidgetProviderInfo().apply {
        this.minHeight = minHeight
        targetCellHeight = cells
        minResizeWidth = 10
        minResizeHeight = 20
        this.maxResizeHeight = maxResizeHeight
    }

    @Test
    fun widgetMinHeightAndResizeRange() {
        // The cell is 100 px: a span wins, raised to minHeight; without one, one or at least two cells.
        assertEquals(listOf(200, 250, 100, 200, 250),
            listOf(info(150, cells = 2), info(250, cells = 2), info(80), info(150), info(250)).map { CompatHelpers.getWidgetMinHeight(it, app) })
        // A widget with a minimum height of 150 and a maximum of 500 on the home screen gets a
        // minimum height of 200, the same value that getWidgetMinHeight returns. Its resize
        // heights run from 40 to 400, which stays below the 500 maximum.
        val home = CompatHelpers.getResizeInfo(info(150, maxResizeHeight = 500), app, false)
        assertEquals(listOf(200, 40, 40, 400), listOf(home.minHeight, home.minWidth, home.resizeHeights.first, home.resizeHeights.last))
        // With the third argument true, the same widget's upper resize bound drops from 400 to
        // 300.
        assertEquals(300, CompatHelpers.getResizeInfo(info(150, maxResizeHeight = 500), app, true).resizeHeights.last)
        // A maximum of 100, below the 200 minimum height, gives an upper bound of 200, so the
        // range never ends under the minimum height.
        assertEquals(200, CompatHelpers.getResizeInfo(info(150, maxResizeHeight = 100), app, false).resizeHeights.last)
        // With no maximum (0) the upper bound is 400, the same as with a 500 maximum.
        assertEquals(400, CompatHelpers.getResizeInfo(info(150), app, false).resizeHeights.last)
    }

    @Test
    fun wallpaperColorsToOpaquePalette() {
        // The primary colour has alpha 0x80. The expected 0xFF123456 shows that the palette forces
        // it opaque and keeps the RGB. A null tertiary stays null and the hints value 4 passes
        // through unchanged.
        val palette = CompatHelpers.toColorPalette(WallpaperColors(Color.valueOf(0x80123456.toInt()), Color.valueOf(Color.RED), null, 4))
        assertEquals(0xFF123456.toInt(), palette.primaryColor)
        assertEquals(Color.RED, palette.secondaryColor)
        assertNull(palette.tertiaryColor)
        assertEquals(4, palette.colorHints)
    }

    @Test
    fun describesPendingIntents() {
        val intent = Intent("test")
        // Both intents wrap the same Intent with request code 0, so only the kind differs. The
        // description gives the creator package and "activity" or "broadcast".
        assertEquals("Pi(pn=dralalio.launcher, t=activity)",
            CompatHelpers.describePendingIntent(PendingIntent.getActivity(app, 0, intent, PendingIntent.FLAG_IMMUTABLE)))
        assertEquals("Pi(pn=dralalio.launcher, t=broadcast)",
            CompatHelpers.describePendingIntent(PendingIntent.getBroadcast(app, 0, intent, PendingIntent.FLAG_IMMUTABLE)))
    }

    @Test
    fun vibratorLookupLogsItsAnalyticsEvent() {
        assertNotNull(CompatHelpers.getVibrator(app))
        // ShadowLog collects log calls. The lookup must have written an "FA" tagged line that
        // names both the event and VibratorManager.
        assertTrue(ShadowLog.getLogsForTag("FA").any { "perf_get_system_service" in it.msg && "VibratorManager" in it.msg })
    }

    @Test
    fun yearGridBindsTheRangeAndDescribesTheCurrentYear() {
        // Because the range is built around the current year, position 1 is always "current". It
        // takes the selected colour (RED) while its neighbours take GRAY.
        val year = Calendar.getInstance().get(Calendar.YEAR)
        val adapter = YearAdapter(CalendarHolder(CalendarRange(year - 1, year + 1), YearSelection(Color.RED, Color.GRAY)))
        val parent = FrameLayout(app)
        // Each position gets its own holder, created with view type 0 and then bound, so the three
        // texts are read from separately bound views.
        val years = (0 until adapter.itemCount).map { position ->
            (adapter.createViewHolder(parent, 0) as YearViewHolder).also { adapter.bindViewHolder(it, position) }.yearText
        }
        assertEquals(listOf("${year - 1}", "$year", "${year + 1}"), years.map(TextView::getText).map(CharSequence::toString))
        assertEquals("Navigate to current year $year", years[1].contentDescription)
        assertEquals("Navigate to year ${year + 1}", years[2].contentDescription)
        assertEquals(listOf(Color.GRAY, Color.RED, Color.GRAY), years.map { it.currentTextColor })
    }
}
