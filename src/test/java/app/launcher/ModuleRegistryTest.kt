/*
 * Checks the dependency graph that the home activity runs against. Each definition in the
 * registry's modules must be the very factory Koin holds. Every included module's definitions and
 * every bound primary type must resolve to an instance of that type. Two services taken from the
 * graph must work on real inputs, and a runtime setting must switch the search provider between
 * one shared instance and one per lookup. The last test builds its own Koin application instead of
 * using the global one.
 */
package app.launcher

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import dralalio.launcher.ui.HomeActivity
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.dsl.koinApplication
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** ModuleRegistry: the Koin graph the Application starts, its 119 types and the modules it includes. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@OptIn(KoinInternalApi::class)
class ModuleRegistryTest {
    /**
     * A getter, so each access reads the global Koin current at that moment.
     */
    private val koin get() = GlobalContext.get()

    /**
     * RuntimeConfig.enabled is global and the last test changes it, so resetting keeps every later
     * test on false.
     */
    @After
    fun resetSetting() {
        RuntimeConfig.enabled = false
    }

    @Test
    fun homeStartsWithTheRegistryAndEveryIncludedModuleResolving() {
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        assertEquals(5, ModuleRegistry.instance.includedModules.size)
        // Every definition of every module is the one Koin runs: none is defined twice.
        for (module in ModuleRegistry.instance.modules) {
            // Checks by identity that the factory under each key is the one in Koin's instance
            // registry, so no later definition replaced it.
            module.mappings.forEach { (key, factory) -> assertSame(key, factory, koin.instanceRegistry.instances[key]) }
        }
        for (module in ModuleRegistry.instance.includedModules.flatMap { it.modules }) {
            for (definition in module.mappings.values.map { it.beanDefinition }) {
                assertTrue(definition.primaryType.isInstance(koin.get(definition.primaryType, definition.qualifier)))
            }
        }
    }

    @Test
    fun eachBoundTypeResolvesFromTheGraph() {
        val definitions = ModuleRegistry.instance.module.mappings.values.map { it.beanDefinition }.toSet()
        // The set collapses repeated definitions, leaving 119 distinct primary types.
        assertEquals(119, definitions.map { it.primaryType }.toSet().size)
        for (definition in definitions) {
            val made = koin.get<Any>(definition.primaryType)
            assertTrue(definition.primaryType.toString(), definition.primaryType.isInstance(made))
            // The interfaces that the options bind give the same single instance.
            definition.secondaryTypes.forEach { assertSame(made, koin.get<Any>(it)) }
        }
    }

    @Test
    fun iconLoadersAndTheFontCacheDoTheirJobs() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val red = ColorDrawable(Color.RED).apply { setBounds(0, 0, 48, 48) }
        // The red drawable is 48 by 48, and rendering it through the icon loader must keep red at
        // the centre pixel.
        val path = IconShape.createPath()
        assertEquals(Color.RED, koin.get<IconLoader>().renderBitmap(red, null, false, path, false).centre())
        val themed = koin.get<ThemedIconLoader>()
            .loadIcon(context, ResourceItem(PackageUserKey(context.packageName, null), 0), null, path, { red }, false)
        assertEquals(Color.RED, (themed as IconBitmapResult).bitmap.centre())

        val fonts = koin.get<FontCacheManager>()
        // Ten font files f1 to f10 get modification times from 1000 to 10000 ms, so f1 is oldest.
        // After eviction for a new file, the test expects f1 gone and f2 kept.
        val old = (1..10).map { File(fonts.getFontDirectory2(), "f$it").apply { writeText("x"); setLastModified(1000L * it) } }
        assertTrue(fonts.evictFontsFor(File(fonts.getFontDirectory2(), "new").apply { writeText("y") }))
        assertEquals(listOf(false, true), old.take(2).map { it.exists() })
    }

    @Test
    fun searchProviderIsMadeOnceOrAtEachLookupBySetting() {
        for (enabled in listOf(true, false)) {
            RuntimeConfig.enabled = enabled
            val builder = ModuleBuilder()
            ModuleRegistry.registerDefinitions(builder)
            val graph = koinApplication { modules(builder.module) }.koin
            // Each pass registers into a fresh builder, so the setting is read at registration.
            // With true, two lookups give different instances; with false, they give the same one.
            // The graph is closed afterwards.
            assertEquals(enabled, graph.get<SearchProvider>() !== graph.get<SearchProvider>())
            graph.close()
        }
    }
}
