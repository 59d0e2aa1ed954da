/*
 * Runs the wallpaper code with the app's Koin graph and judges every outcome by pixel (0,0) of the
 * bitmap held by the shadow WallpaperManager. Fixtures are 4×4 single-colour PNGs written into the
 * cache or files directory, so each source is identified by one colour. The remote-collection test
 * serves PNGs from a local HttpServer and publishes its address through the wallpaper.server
 * system property, which it clears afterwards. The slideshow test runs a ThumbnailLoadJob on a
 * dispatcher that posts to the main looper and advances that paused looper by hand.
 */
package app.launcher

import android.app.WallpaperManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import app.ImportRequest
import app.ImportSource
import app.ImportedFile
import app.ThemePreview
import com.sun.net.httpserver.HttpServer
import dralalio.launcher.theming.ThemedIconMipmap
import dralalio.launcher.theming.wallpaper.WallpaperException
import dralalio.launcher.theming.wallpaper.WallpaperImporter
import dralalio.launcher.theming.wallpaper.management.WallpaperCoordinator
import dralalio.launcher.theming.wallpaper.management.WallpaperManager as Wallpapers
import dralalio.launcher.theming.wallpapers.WallpaperInfo
import dralalio.launcher.themes.`ThemeWallpaper$WallpaperCollection`
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.Executor

/** Setting, importing and applying wallpapers through the wallpaper module; the thumbnail slideshow. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WallpaperTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Looks up a dependency in the global Koin container by its Java class. It throws unless a
     * container has been started.
     */
    private inline fun <reified T> get(): T = KoinJavaComponent.get(T::class.java)

    /**
     * Creates the parent directories, writes a 4×4 bitmap filled with one colour as a lossless
     * PNG, and returns the same file so it can be passed straight on.
     */
    private fun png(file: File, color: Int) = file.apply {
        parentFile!!.mkdirs()
        outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * Reads the top-left pixel of the bitmap set for the home (system) or lock target. The !!
     * fails the test when nothing was set for that target.
     */
    private fun shown(which: Int = WallpaperManager.FLAG_SYSTEM) =
        shadowOf(WallpaperManager.getInstance(context)).getBitmap(which)!!.getPixel(0, 0)

    @Test
    fun setterSetsTheFileOrFails() = runBlocking {
        // The request carries the wallpaper name that a successful set reports back in its
        // outcome.
        val request = WallpaperRequest(get(), Job(), get())
        request.wallpaper = "red"
        val set = WallpaperSetter(get<WallpaperCoordinator>(), png(File(context.cacheDir, "red.png"), Color.RED), WallpaperTarget.LOCK, request).run()
        val success = (set as WallpaperTaskResult).outcome as WallpaperSetSuccess
        assertEquals("red", success.wallpaper)
        assertEquals(Color.RED, shown(WallpaperManager.FLAG_LOCK))

        // A file that does not exist makes the set fail. The failure comes back as an outcome that
        // keeps the FileNotFoundException as its cause, rather than as a throw.
        val missing = WallpaperSetter(get(), File(context.cacheDir, "none.png"), WallpaperTarget.HOME, request).run()
        val error = ((missing as WallpaperTaskResult).outcome as WallpaperSetFailure).error
        assertTrue(error is WallpaperException.SystemSetWallpaperFailed && error.cause is FileNotFoundException)
    }

    @Test
    fun importerAndManagerApplyThemeFileAndColourSources() = runBlocking {
        val importer = get<WallpaperImporter>()
        // A WallpaperInfo name is looked up under files/wallpapers, so writing "sys" there lets
        // the import find it. "gone" has no file and fails with FileNotFoundException.
        png(File(context.filesDir, "wallpapers/sys"), Color.BLUE)
        assertTrue(importer.importWallpaper(WallpaperInfo("sys"), this).isSuccess)
        assertEquals(Color.BLUE, shown())
        assertTrue(importer.importWallpaper(WallpaperInfo("gone"), this).exceptionOrNull() is FileNotFoundException)

        // The imported file's colour is then read on the lock target here and on the home target
        // below.
        assertTrue(importer.dispatchImport(ImportedFile(png(File(context.cacheDir, "g.png"), Color.GREEN)), this).isSuccess)
        assertEquals(Color.GREEN, shown(WallpaperManager.FLAG_LOCK))
        // The preview asks nothing of the manager: the wallpaper stays.
        assertTrue(importer.dispatchImport(ThemePreview, this).isSuccess)
        assertEquals(Color.GREEN, shown())

        // A ColorDrawable source needs no file. Dispatching it through the manager sets a solid
        // yellow wallpaper.
        val colour = WallpaperSource(ColorOrigin, ColorDrawable(Color.YELLOW))
        assertTrue(get<Wallpapers>().dispatch(ImportRequest(ImportSource(colour)), this).isSuccess)
        assertEquals(Color.YELLOW, shown())
    }

    @Test
    fun collectionWallpaperComesFromTheServerSetting() = runBlocking {
        // Port 0 lets the system pick a free port; the actual port is read back from
        // server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val body = if (exchange.requestURI.path == "/abstract/plasma") png(File(context.cacheDir, "p.png"), Color.MAGENTA).readBytes() else null
            exchange.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
            body?.let { exchange.responseBody.write(it) }
            exchange.close()
        }
        server.start()
        // Points remote wallpaper URLs at this server. The finally block clears the property so
        // later tests do not inherit it.
        System.setProperty("wallpaper.server", "http://127.0.0.1:${server.address.port}/")
        try {
            // A RemoteWallpaper's url is the configured base followed by its relative path.
            assertEquals("http://127.0.0.1:${server.address.port}/a/b.jpg", RemoteWallpaper("a/b.jpg", null).url)
            // Builds a theme source whose collection "abstract" and the given name are fetched
            // from the server; plasma resolves to the one path that serves a PNG.
            fun theme(name: String) = ImportRequest(ImportSource(WallpaperSource(ThemeCollectionRef {
                Result.success(`ThemeWallpaper$WallpaperCollection`("abstract", name))
            }, null)))
            assertTrue(get<Wallpapers>().dispatch(theme("plasma"), this).isSuccess)
            assertEquals(Color.MAGENTA, shown())
            // The 404 for an unknown name comes back as an IOException inside the result, not as a
            // throw.
            assertTrue(get<Wallpapers>().dispatch(theme("missing"), this).exceptionOrNull() is IOException)
        } finally {
            System.clearProperty("wallpaper.server")
            server.stop(0)
        }
    }

    @Test
    fun slideshowMovesOnUntilItsScopeEnds() {
        val title = TextView(context)
        val image = ImageView(context)
        val items = listOf(NamedItemImpl2("A"), NamedItemImpl2("B"))
        // Item A maps to a red drawable and B to a green one, so the image colour shows which item
        // the slideshow is on.
        val job = ThumbnailLoadJob(title, image, IconLoader2(ThemedIconMipmap(IconColors(0, Color.BLUE)), items),
            { ColorDrawable(if (it.title == "A") Color.RED else Color.GREEN) }, emptyMap<Any, Any>(), null)
        // The job runs with this ParserProvider as its scope, and cancelling that scope is what
        // stops it.
        val scope = get<ParserProvider>()
        // Each coroutine step is posted to the main looper, which Robolectric keeps paused, so
        // nothing runs until runFor idles it.
        val main = Executor { Handler(Looper.getMainLooper()).post(it) }.asCoroutineDispatcher()
        @Suppress("UNCHECKED_CAST")
        val running = CoroutineScope(main).launch { (job as suspend (ParserProvider) -> Any?)(scope) }
        // Alternates 20 ms of looper time with 10 ms of real sleep until the condition holds or
        // the wall-clock budget runs out. It never fails on its own; the assertions after it do
        // that.
        fun runFor(millis: Long, until: () -> Boolean = { false }) {
            val end = System.currentTimeMillis() + millis
            while (System.currentTimeMillis() < end && !until()) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                Thread.sleep(10)
            }
        }
        runFor(3000) { title.text.toString() == "A" }
        assertEquals(Color.RED, (image.drawable as ColorDrawable).color)
        // Within about four seconds the slideshow moves on from A to B.
        runFor(4000) { title.text.toString() == "B" }
        assertEquals(Color.GREEN, (image.drawable as ColorDrawable).color)
        // After cancellation the coroutine completes as cancelled, and the title stays on the last
        // item shown.
        scope.cancel()
        runFor(4000) { running.isCompleted }
        assertTrue(running.isCancelled)
        assertEquals("B", title.text.toString())
    }
}
