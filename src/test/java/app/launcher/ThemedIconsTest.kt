/*
 * Robolectric tests of icon theming built from the Koin graph: themed loading for non-app items
 * and icon packs, the icon repository cache, launcher re-initialisation, detection of
 * installed-app changes, and a few small utilities. Shared fixtures give loads the same package
 * key, icon path and red fallback handler. noWait is a continuation that fails if it is resumed,
 * so any call given it has to finish without suspending. Several tests count loadDrawable calls on
 * CountingItem to tell a fresh render from a cache hit.
 */
package app.launcher

import android.content.ComponentName
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.LauncherApps
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.UserManager
import dralalio.launcher.R
import dralalio.launcher.savesystem.Database
import dralalio.launcher.theming.WallpaperColorPalette
import dralalio.launcher.theming.WallpaperThemeController
import dralalio.launcher.ui.HomeActivity
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowUserManager

/** Themed icons, the icon cache, re-initialisation and installed-app changes, from the Koin graph. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ThemedIconsTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val themed: ThemedIconLoader = KoinJavaComponent.get(ThemedIconLoader::class.java)
    private val owner = PackageUserKey(context.packageName, null)
    private val path = IconShape.createPath()
    /**
     * A solid red 48 by 48 drawable; red at the centre of a result shows that the fallback was
     * drawn.
     */
    private val red = ActionHandler { _ -> ColorDrawable(Color.RED).apply { setBounds(0, 0, 48, 48) } }

    private val noWait = object : LoadCallback {
        override val context = EmptyCoroutineContext
        // Any resume means the call suspended, which these tests treat as a failure.
        override fun resumeWith(result: Result<Any>) = throw AssertionError("suspended")
    }

    @Test
    fun nonAppItemsGetThemedIcons() = runBlocking {
        val theme = KoinJavaComponent.get<WallpaperThemeController>(WallpaperThemeController::class.java).getThemeColorPalette2().palette
        // A resource item with a drawable is tinted with the wallpaper theme colour, read at the
        // bitmap's centre.
        val generated = themed.loadIcon(context, ResourceItem(owner, R.drawable.ic_ip_act_heart), null, path, red, false)
        assertEquals(theme, (generated as IconBitmapResult).bitmap.centre())
        // With resource 0 there is nothing to theme, so the red from the fallback handler is
        // drawn.
        val own = themed.loadIcon(context, ResourceItem(owner, 0), null, path, red, false)
        assertEquals(Color.RED, (own as IconBitmapResult).bitmap.centre())
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // When the handler also returns null, the result is a plain colour: the opaque
        // primary_thin colour resolved from the home activity.
        val fallback = themed.loadIcon(home, ResourceItem(owner, 0), null, path, { null }, false) as IconColorResult
        assertEquals(context.getColor(R.color.primary_thin), fallback.color)
        assertEquals(255, Color.alpha(fallback.color))
        // This loader refuses app items with IllegalArgumentException.
        assertTrue(runCatching { themed.loadIcon(context, AppItem(launcherActivity(context, "a.b", "C")), null, path, red, false) }
            .exceptionOrNull() is IllegalArgumentException)

        // The icon pack chosen in the theme store gives the item its icon.
        val pack = object : IconFetcher {
            override suspend fun fetch(context: Context, item: Item, fallback: ActionHandler, size: Int, deriveColor: Boolean): Drawable =
                ColorDrawable(Color.GREEN)
        }
        // Registering the pack in the theme store makes it the source of the next item's icon,
        // solid green here.
        LauncherUtilsKt.updateEntry(KoinJavaComponent.get(ThemeStore::class.java), StoreEntry(pack))
        val fromPack = LauncherUtilsKt.loadThemedIconDefault(themed, context, NamedItem2(owner), red, false, noWait)
        assertEquals(Color.GREEN, (fromPack as IconBitmapResult).bitmap.centre())

        val helper = themed.getIconHelper()
        // The helper is cached between calls until a theme source listener invalidates it.
        assertSame(helper, themed.getIconHelper())
        KoinJavaComponent.get<ThemeSource>(ThemeSource::class.java).changeListeners.forEach { it.onInvalidate() }
        assertNotSame(helper, themed.getIconHelper())
    }

    /**
     * Counts loadDrawable calls so a test can tell a fresh render from a cached one.
     */
    private class CountingItem(override val key: IconKey, override val context: PackageUserKey) : IconItem {
        var loads = 0
        override fun loadDrawable(): Drawable {
            loads++
            return ColorDrawable(Color.BLUE)
        }
    }

    @Test
    fun fetchThemedIconRendersOnceThenReadsTheCache() {
        val repository = KoinJavaComponent.get<IconRepository>(IconRepository::class.java)
        val item = CountingItem(IconKey(null, 7), owner)
        // The first fetch renders and stores the icon; the second reads it back with the same
        // colour and size and no new load.
        val first = runBlocking { fetchThemedIcon(repository, this, item, false, true)!! }
        val cached = runBlocking { fetchThemedIcon(repository, this, item, false, true)!! }
        assertEquals(1, item.loads)
        assertEquals(first.bitmap.centre(), cached.bitmap.centre())
        assertEquals(first.bitmap.width, cached.bitmap.width)
        // With the fourth argument false, and again with the third true, the icon is rendered anew
        // each time, which brings the count to 3.
        runBlocking { fetchThemedIcon(repository, this, item, false, false) }
        runBlocking { fetchThemedIcon(repository, this, item, true, true) }
        assertEquals(3, item.loads)
    }

    /**
     * Runnables sent to the ProviderHolder executor are recorded in runs and then run at once on
     * the calling thread.
     */
    private fun reinitializer(type: Int, runs: MutableList<Runnable>, forced: Boolean = false) = LauncherReinitializer(
        forced, type, kotlinx.coroutines.GlobalScope, context.getSharedPreferences("reinit", 0), KoinJavaComponent.get(Database::class.java),
        object : LauncherConfig {}, KoinJavaComponent.get<IconRepository>(IconRepository::class.java).iconStorage, null,
        ProviderHolder({ runs.add(it); it.run() }, KoinJavaComponent.get(Database::class.java)), Logger {}, null, context.packageManager,
        KoinJavaComponent.get(IconLoader::class.java), themed,
    )

    @Test
    fun reinitialisingIconsRefreshesThemOnce() = runBlocking {
        val repository = KoinJavaComponent.get<IconRepository>(IconRepository::class.java)
        val item = CountingItem(IconKey(null, 3), owner)
        runBlocking { fetchThemedIcon(repository, this, item, false, true) }
        val runs = ArrayList<Runnable>()
        val renderer = themed.renderer

        // Re-initialising labels leaves the renderer and the icon cache alone, so the next fetch
        // loads nothing.
        reinitializer(LauncherReinitializer.REINITIALIZATION_LABELS, runs).execute()
        assertSame(renderer, themed.renderer)
        fetchThemedIcon(repository, this, item, false, true)
        assertEquals(1, item.loads)

        val icons = reinitializer(LauncherReinitializer.REINITIALIZATION_ICONS, runs)
        icons.execute()
        // Re-initialising icons replaces the renderer, runs two tasks and stores a time stamp.
        assertNotSame(renderer, themed.renderer)
        assertEquals(2, runs.size)
        assertTrue(context.getSharedPreferences("reinit", 0).getLong("dralalio.launcher.key.LAST_UPDATED_DB_TIME", 0) > 0)
        fetchThemedIcon(repository, this, item, false, true)
        // The cache was cleared, so the icon is loaded again.
        assertEquals(2, item.loads)
        // A second execute on the same object throws IllegalStateException and queues no more
        // runnables.
        assertTrue(runCatching { icons.execute() }.exceptionOrNull() is IllegalStateException)
        assertEquals(2, runs.size)
    }

    @Test
    fun checkAppsChangedReportsInstalledRemovedAndDisabledApps() = runBlocking {
        val user = Process.myUserHandle()
        val users = KoinJavaComponent.get<UserProvider>(UserProvider::class.java)
        val serial = users.getUserId(user)
        // Times are set in whole days relative to now, so stored dates fall clearly before or
        // after the re-initialisation stamp two days back.
        val day = 86_400_000L
        val now = System.currentTimeMillis()
        val apps = shadowOf(context.getSystemService(LauncherApps::class.java))
        // Only new.app and kept.app are installed; every other record stands for a package that is
        // not there.
        for (pkg in listOf("new.app", "kept.app")) {
            apps.addActivity(user, launcherActivity(context, pkg, "Main"))
            shadowOf(context.packageManager).installPackage(PackageInfo().apply {
                packageName = pkg
                lastUpdateTime = now - 10 * day
                applicationInfo = ApplicationInfo().apply { packageName = pkg }
            })
        }
        val database = KoinJavaComponent.get<Database>(Database::class.java)
        fun record(pkg: String, flags: Int, time: Long) = database.db.insertRow("App",
            "package_name" to pkg, "class_name" to "Main", "user" to serial, "flags" to flags, "last_updated_date" to time)
        record("kept.app", 0, now - day)
        record("gone.app", 0, now - day)
        // Records with flag 512 differ by age: old.app at 20 days is reported, while recent.app at
        // one day appears in no set.
        record("old.app", 512, now - 20 * day)
        record("recent.app", 512, now - day)
        record("work.app", 512 or 2, now - 20 * day)
        record("hidden.app", 256, now - 5 * day)
        val prefs = context.getSharedPreferences("apps", 0)
        prefs.edit().putLong("dralalio.launcher.key.LAST_UPDATED_DB_TIME", now - 2 * day).commit()
        val appContext = LauncherAppContext(prefs, context, database, KoinJavaComponent.get(LauncherActivities::class.java), users)

        fun key(pkg: String) = ComponentKey(ComponentName(pkg, "Main"), serial)
        // While a profile is locked, flag 2 records can't be judged: the result is partial.
        val partial = CheckAppsChangedTask(appContext).execute(this)
        // new.app is the only installed package without a record, so it alone fills the first set;
        // kept.app is absent because its record is newer than the stamp.
        assertEquals(AppChanges(setOf(key("new.app")), setOf(key("old.app")), setOf(key("gone.app")), setOf(key("hidden.app")), false), partial)
        shadowOf(context.getSystemService(UserManager::class.java)).setUserState(user, ShadowUserManager.UserState.STATE_RUNNING_UNLOCKED)
        val changes = CheckAppsChangedTask(appContext).execute(this)
        // Once the user is unlocked, work.app joins old.app in the second set and the final flag
        // becomes true.
        assertEquals(AppChanges(setOf(key("new.app")), setOf(key("old.app"), key("work.app")), setOf(key("gone.app")), setOf(key("hidden.app")), true), changes)

        // Re-initialised since the kept app was stored: it is written again.
        prefs.edit().putLong("dralalio.launcher.key.LAST_UPDATED_DB_TIME", now).commit()
        // Its record, a day old, now predates the stamp, so it joins the first set.
        assertTrue(key("kept.app") in CheckAppsChangedTask(appContext).execute(this).upsert)
    }

    @Test
    fun utilsRenderIconsAndNameTokens() {
        val loader = KoinJavaComponent.get<IconLoader>(IconLoader::class.java)
        // Rendering a solid red drawable keeps red at the centre.
        val icon = LauncherUtilsKt.renderIconDefault(loader, ColorDrawable(Color.RED).apply { setBounds(0, 0, 8, 8) }, null, false, 0)
        assertEquals(Color.RED, icon.bitmap.centre())
        val activity = launcherActivity(context, context.packageName, "Main")
        // The app's own activity icon comes back as a Bitmap without suspending, as noWait
        // requires.
        assertTrue(LauncherUtilsKt.loadActivityIcon(loader, activity, null, false, noWait) is Bitmap)
        // Codes 1 and 10 have names, and 11 gives the string null.
        assertEquals(listOf("BEGIN_ARRAY", "END_DOCUMENT", "null"), listOf(1, 10, 11).map(LauncherUtilsKt::tokenName))
        // tokenTypeName agrees with tokenName on 1, 10 and 0.
        assertEquals(listOf(1, 10, 0).map(LauncherUtilsKt::tokenName), listOf(1, 10, 0).map(LauncherUtilsKt::tokenTypeName))
        assertEquals(listOf("NOT_REQUIRED", "TEMPORARILY_UNMETERED", "null"), listOf(1, 6, 7).map(LauncherUtilsKt::networkTypeName))

        val controller = KoinJavaComponent.get<WallpaperThemeController>(WallpaperThemeController::class.java)
        // With no override colour the palette's blue becomes the renderer's theme colour; with red
        // given, the controller's palette is red instead.
        runBlocking { updateThemeWithPalette(controller, false, false, null, WallpaperColorPalette(Color.BLUE, null, null, 0)) }
        assertEquals(Color.BLUE, themed.createRenderer().themeColors)
        runBlocking { updateThemeWithPalette(controller, false, false, Color.RED, WallpaperColorPalette(Color.BLUE, null, null, 0)) }
        assertEquals(Color.RED, controller.getThemeColorPalette2().palette)
    }
}
