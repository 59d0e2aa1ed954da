/*
 * Tests the Koin-made IconLoader and the icon pack loaders with native graphics, so output bitmaps
 * can be checked pixel by pixel. Most cases draw a solid red rectangle and compare the colour at
 * the centre or at an edge. An icon pack is faked by a Resources subclass whose appfilter XML maps
 * one component to the heart drawable. packColor reads the expected themed colour straight from
 * that drawable. The pack tests install a fake pack package through the shadow package manager,
 * and the list tests drive LoadIconsSuspend with entries and name sources built in the test.
 */
package app.launcher

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.LauncherApps
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.os.UserHandle
import android.util.Xml
import java.io.StringReader
import java.lang.reflect.Proxy
import org.robolectric.RuntimeEnvironment
import dralalio.launcher.R
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig
import dralalio.launcher.theming.ThemedIconMipmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowApplicationPackageManager

/** App icons from the Koin-made IconLoader and the icon pack list. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IconLoaderTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val loader: IconLoader = KoinJavaComponent.get(IconLoader::class.java)
    /**
     * One shape path is shared by every renderBitmap call.
     */
    private val path = IconShape.createPath()

    /**
     * A flat rectangle of the given intrinsic size and colour, so the aspect ratio of the input
     * can be varied.
     */
    private fun solid(color: Int, width: Int = 64, height: Int = 64) = ShapeDrawable(RectShape()).apply {
        intrinsicWidth = width
        intrinsicHeight = height
        paint.color = color
    }

    /**
     * The colour at pixel (12, 12) of the decoded heart drawable. Icons mapped through the pack
     * are expected to show it at their centre.
     */
    private val packColor get() = BitmapFactory.decodeResource(context.resources, R.drawable.ic_ip_act_heart).getPixel(12, 12)

    /** A pack's resources whose res/xml/appfilter maps com.example.mail/Main, and nothing else, to its heart drawable. */
    private val packResources = object : Resources(context.assets, context.resources.displayMetrics, context.resources.configuration) {
        // Returns id 1 for xml/appfilter so the pack is found. getXml ignores the id and always
        // returns the same mapping.
        override fun getIdentifier(name: String, type: String, pkg: String) =
            if (type == "xml" && name == "appfilter") 1 else super.getIdentifier(name, type, pkg)

        override fun getXml(id: Int): XmlResourceParser {
            val parser = Xml.newPullParser()
            parser.setInput(StringReader("<resources><item component=\"ComponentInfo{com.example.mail/Main}\" drawable=\"ic_ip_act_heart\"/></resources>"))
            // The proxy forwards every XmlResourceParser call to the pull parser. The exception is
            // close, which the pull parser does not have, so it returns null. Calls without
            // arguments pass null args, hence the empty array.
            return Proxy.newProxyInstance(javaClass.classLoader, arrayOf(XmlResourceParser::class.java)) { _, method, args ->
                if (method.name == "close") null else method.invoke(parser, *(args ?: emptyArray()))
            } as XmlResourceParser
        }
    }

    /**
     * A spec with this app's package and the fake resources yields an IconPackTheme. The !! fails
     * the test if none is made.
     */
    private fun packTheme() = loader.createIconRequest(IconThemeSpec("dralalio.launcher", 0, 0, 1L, packResources))!!

    /**
     * A fake launcher item whose type and package vary. Class name and user serial are fixed.
     */
    private fun item(type: Int, pkg: String = "ic.ip.act.heart") = object : LauncherItem {
        override fun packageName() = pkg
        override fun className() = "Main"
        override fun itemType() = type
        override fun userSerialNumber() = 0L
    }

    @Test
    fun renderBitmapKeepsTheAspectRatioAndShrinksToTheShape() {
        // A 200x100 input gives a square bitmap that is transparent at the top middle but red at
        // the left middle. The wide icon fills the width and leaves empty bands above and below
        // it.
        val wide = loader.renderBitmap(solid(Color.RED, 200, 100), null, false, path, false)
        val size = wide.width
        assertEquals(size, wide.height)
        assertEquals(0, Color.alpha(wide.getPixel(size / 2, 1)))
        assertEquals(Color.RED, wide.getPixel(1, size / 2))
        // A 100x200 input is the reverse: transparent at the left middle, red at the top middle.
        val tall = loader.renderBitmap(solid(Color.RED, 100, 200), null, false, path, false)
        assertEquals(0, Color.alpha(tall.getPixel(1, size / 2)))
        assertEquals(Color.RED, tall.getPixel(size / 2, 1))
        assertEquals(Color.RED, loader.renderBitmap(solid(Color.RED), null, false, path, false).getPixel(0, 0))
        // A square input fills the corner unless the fourth argument is true. In that case the
        // corner is transparent and only the centre stays red, because the icon is shrunk into the
        // shape.
        val normalized = loader.renderBitmap(solid(Color.RED), null, true, path, false)
        assertEquals(0, Color.alpha(normalized.getPixel(0, 0)))
        assertEquals(Color.RED, normalized.centre())
        // A legacy icon on the placeholder: the white circle, the icon in its middle.
        val placed = loader.renderBitmap(solid(Color.RED), null, true, path, true)
        assertEquals(0, Color.alpha(placed.getPixel(0, 0)))
        assertEquals(Color.RED, placed.centre())
        // The top middle, at one eighth of the height, shows white from the placeholder and not
        // from the icon.
        assertEquals(Color.WHITE, placed.getPixel(size / 2, size / 8))
    }

    /** The system's work badge: the icon turns blue. */
    @Implements(className = "android.app.ApplicationPackageManager")
    class BadgingPackageManager : ShadowApplicationPackageManager() {
        /**
         * This shadow returns a plain 8x8 blue bitmap for any badged icon, so a badge shows up as
         * a blue centre.
         */
        @Implementation
        override fun getUserBadgedIcon(icon: Drawable, user: UserHandle): Drawable =
            BitmapDrawable(null, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) })
    }

    @Test
    @Config(shadows = [BadgingPackageManager::class])
    fun aWorkProfileUserGetsTheBadge() {
        // Another user's handle (10) gets the badge, while the handle of this process's own user
        // keeps the red icon.
        assertEquals(Color.BLUE, loader.renderBitmap(solid(Color.RED), UserHandle.of(10), false, path, false).centre())
        val own = UserHandle.getUserHandleForUid(android.os.Process.myUid())
        assertEquals(Color.RED, loader.renderBitmap(solid(Color.RED), own, false, path, false).centre())
    }

    @Test
    fun appIconsAreThemedByTheIconTheme() = runBlocking {
        // With no theme, the app's own red icon is used.
        val entry = AppEntry(ComponentName("ic.ip.act.heart", "Main"), null)
        val app = { solid(Color.RED) }
        assertEquals(Color.RED, loader.createAppIcon(entry, app, null, null, path, false, false, false)!!.centre())
        val pack = packTheme()
        val mail = AppEntry(ComponentName("com.example.mail", "Main"), null)
        // com.example.mail/Main is the one component the fake appfilter maps, so its icon takes
        // the pack's colour.
        assertEquals(packColor, loader.createAppIcon(mail, app, null, pack, path, false, false, false)!!.centre())
        // An app that the pack's appfilter doesn't map keeps its own icon.
        assertEquals(Color.RED, loader.createAppIcon(entry, app, null, pack, path, false, false, false)!!.centre())
        // An empty package name with the fourth value null gives the default theme. With the
        // placeholder flag set, its icon shows white at the top middle.
        val default = loader.createIconRequest(IconThemeSpec("", 0, 0, null, context.resources))
        val placed = loader.createAppIcon(entry, app, null, default, path, true, false, false)!!
        assertEquals(Color.WHITE, placed.getPixel(placed.width / 2, placed.height / 8))
        // Unthemed icons of the current user get the grey cloud over them.
        assertEquals(0xFF212121.toInt(), loader.createAppIcon(entry, app, null, null, path, false, true, false)!!.centre())
        // If the icon supplier returns null, the result is null rather than a blank bitmap.
        assertNull(loader.createAppIcon(entry, { null }, null, null, path, false, false, false))

        val apps = context.getSystemService(LauncherApps::class.java)
        // Item type 1, and type 0 for a package that is not installed, both keep the given
        // drawable. Type 0 for the mapped package takes the pack's icon.
        assertEquals(Color.RED, loader.loadIcon(solid(Color.RED), item(1), null, null, path, false, false, apps)!!.centre())
        assertEquals(Color.RED, loader.loadIcon(solid(Color.RED), item(0, "not.installed"), null, null, path, false, false, apps)!!.centre())
        assertEquals(packColor, loader.loadIcon(solid(Color.RED), item(0, "com.example.mail"), null, packTheme(), path, false, false, apps)!!.centre())
    }

    @Test
    fun createIconRequestFollowsTheSpec() {
        // An empty package gives DefaultIconTheme and this app's package gives IconPackTheme (via
        // packTheme). A package with no pack behind it, "some.pack", gives null.
        assertTrue(loader.createIconRequest(IconThemeSpec("", 1, 2, null, context.resources)) is DefaultIconTheme)
        assertTrue(packTheme() is IconPackTheme)
        assertNull(loader.createIconRequest(IconThemeSpec("some.pack", 1, 2, null, context.resources)))
    }

    @Test
    fun iconPacksListTheBuiltInOnesThenTheInstalledOnes() = runBlocking {
        // Installs a fake pack app and makes it resolve for both the ADW and Nova theme intents.
        val pm = shadowOf(context.packageManager)
        pm.installPackage(PackageInfo().apply {
            packageName = "com.example.pack"
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.pack"; nonLocalizedLabel = "Pack" }
        })
        val found = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.example.pack"; name = "Main" } }
        pm.addResolveInfoForIntent(Intent("org.adw.launcher.THEMES"), found)
        pm.addResolveInfoForIntent(Intent("com.novalauncher.THEME"), found)
        val packLoader = IconPackLauncherLoader(KoinJavaComponent.get(IconPackContext::class.java))

        // With nothing stored, the list has 10 entries. It starts with the built-in Material
        // request (vivid, bold) and ends with the installed pack at index 9.
        val packs = packLoader.loadIconPacks(null)
        assertEquals(10, packs.size)
        assertEquals(IconRequest.Material(AnyconsConfig.Material.Shade.VIVID, AnyconsConfig.Material.Thickness.BOLD), packs[0].request)
        assertEquals(IconPack("com.example.pack", "Pack", null), packs[9])
        // Stored text that is not valid JSON gives the same list as nothing stored.
        assertEquals(packs.map { it.label }, packLoader.loadIconPacks("{not json").map { it.label })

        // A stored Outline request replaces the request of entry 3 with the stored fill type and
        // thickness.
        val stored = packLoader.loadIconPacks("""{"type":"Outline","fillType":"NO_FILL","thickness":"BOLD"}""")
        assertEquals(IconRequest.Outline(AnyconsConfig.Outline.FillType.NO_FILL, AnyconsConfig.Outline.Thickness.BOLD), stored[3].request)
    }

    @Test
    fun bitmapLoaderAndIconListsGiveTheIcons() = runBlocking {
        // The bitmap that loadBitmap returns must be the one now held in the item's iconCache.
        val appItem = AppItem(launcherActivity(context, context.packageName, "Main"))
        val themed = KoinJavaComponent.get<ThemedIconLoader>(ThemedIconLoader::class.java)
        val bitmapLoader = IconBitmapLoader(themed, themed, KoinJavaComponent.get(IconScope::class.java), ItemRequest(),
            KoinJavaComponent.get(ThemeSource::class.java), IconSettings())
        val result = bitmapLoader.loadBitmap(appItem, false)!!
        assertEquals(result.bitmap, appItem.iconCache.get())

        // Two entries with ids 0 and 1, drawn red and green.
        val entries = listOf(Color.RED, Color.GREEN).mapIndexed { i, color ->
            object : IconEntry {
                override val iconId = i
                override fun loadDrawable() = solid(color)
            }
        }
        // The mipmap theme is given the colour BLUE, and each result is drawn at 100 px.
        val list = LoadIconsSuspend(0, entries, IconRequest.Default(), IconLoader2(ThemedIconMipmap(IconColors(0, Color.BLUE))))
            .invoke().map { it.drawable!!.toBitmap(100, true) }
        assertEquals(2, list.size)
        // A dark theme colour: white glyphs on the blue shape.
        assertEquals(Color.WHITE, list[1].centre())
        // Pixel (50, 8), near the top middle, lies on the blue shape behind the glyph.
        assertEquals(Color.BLUE, list[1].getPixel(50, 8))

        // Three names, where only "b" draws green.
        val names = object : IconNameSource {
            override suspend fun load() = listOf("a", "b", "c")
            override fun loadName(context: Context, scope: ParserProvider, name: String, monochrome: Boolean) =
                ColorDrawable(if (name == "b") Color.GREEN else Color.RED)
        }
        // The Unconfined dispatcher runs the loading in the caller's thread. getParser gives an
        // empty Parser.
        val scope = object : ParserProvider, CoroutineScope by CoroutineScope(Dispatchers.Unconfined) {
            override fun getParser() = object : Parser {}
        }
        val named = LoadIconsSuspend(1, names, scope, context).invoke()
        // The drawables come back in the order of the names: a, b, c.
        assertEquals(listOf(Color.RED, Color.GREEN, Color.RED), named.map { (it.drawable as ColorDrawable).color })
    }
}
