/*
 * Robolectric tests for the themes screen. The activity is built through its full lifecycle, and
 * the items of its list's adapter are read as theme ids. One test checks how many ids there are,
 * their order and which are absent. The other clicks an item and checks that the system wallpaper
 * and the controller's palette change only when the system allows setting a wallpaper. JUnit
 * builds a new test instance for each test, so each test gets its own activity, list and ids.
 */
package dralalio.launcher.themes

import android.app.WallpaperManager
import android.graphics.Color
import android.os.Looper
import android.widget.ListView
import dralalio.launcher.R
import dralalio.launcher.theming.WallpaperThemeController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The theme screen from the manifest: the catalog's list, and applying the theme picked. */
@RunWith(RobolectricTestRunner::class)
class ThemesActivityTest {
    /**
     * setup() drives create, start and resume so the list is laid out and filled. The property
     * initializers run in declaration order, which is why list and ids can depend on activity.
     */
    private val activity = Robolectric.buildActivity(ThemesActivity::class.java).setup().get()
    private val list = activity.findViewById<ListView>(R.id.themeList)
    /**
     * Each adapter item is taken as a theme id, so later indexOf lookups give the list position
     * that performItemClick expects.
     */
    private val ids = (0 until list.adapter.count).map { list.adapter.getItem(it) }

    @Test
    fun listsTheCatalogGroupByGroup() {
        assertEquals(24, ids.size)
        // Spot checks at positions 0, 3, 6 and 16 pin down the order of groups. Checking only the
        // size would miss a reordering.
        assertEquals(listOf("plasma", "carbon", "night_plane", "eucalyptus"), listOf(ids[0], ids[3], ids[6], ids[16]))
        assertFalse("shooting_star" in ids)
    }

    @Test
    fun pickingAThemeAppliesItOnceTheSourceAgrees() {
        // The controller is looked up through Koin so the test reads the palette held by the
        // instance it is given.
        val controller = KoinJavaComponent.get<WallpaperThemeController>(WallpaperThemeController::class.java)
        val wallpapers = shadowOf(WallpaperManager.getInstance(RuntimeEnvironment.getApplication()))
        val shore = ids.indexOf("shore")
        // While setting the wallpaper is refused, the click must leave no system bitmap, and the
        // palette must stay Color.GRAY.
        wallpapers.setIsSetWallpaperAllowed(false)
        list.performItemClick(null, shore, 0)
        // Idling the main looper runs the work the click posted before anything is asserted.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM))
        assertEquals(Color.GRAY, controller.getThemeColorPalette2().palette)

        // The same item is clicked again, now with setting allowed, to show that the second
        // attempt goes through.
        wallpapers.setIsSetWallpaperAllowed(true)
        list.performItemClick(null, shore, 0)
        shadowOf(Looper.getMainLooper()).idle()
        val color = Color.parseColor("#1E99C7")
        // Only the top-left pixel of the system wallpaper is compared with the expected colour.
        assertEquals(color, wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM)!!.getPixel(0, 0))
        assertEquals(color, controller.getThemeColorPalette2().palette)
        // Both one-shot listeners heard the change: the screen's (it closes) and applyTheme's.
        assertTrue(activity.isFinishing)
        assertTrue(controller.listenerRegistry.items.isEmpty())
    }
}
