/*
 * Checks the home screen's widget stack and the widget restore path. Widget hosts are faked by
 * subclassing AppWidgetHost, so each test sets the widget ids and the startListening failure. The
 * first test registers such a host in Koin before HomeActivity starts. The second runs the backup
 * restorer as a raw suspend call and feeds its records to a fresh adapter. The third calls the
 * remote start with and without failures.
 */
package app.launcher

import android.appwidget.AppWidgetHost
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.os.DeadObjectException
import android.os.Looper
import android.widget.RemoteViews
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SortedList
import dralalio.launcher.R
import dralalio.launcher.backup.widgets.WidgetBackupper
import dralalio.launcher.ui.HomeActivity
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WidgetStackTest {
    private val app = RuntimeEnvironment.getApplication()
    private val manager = AppWidgetManager.getInstance(app)

    /**
     * Builds provider info for a component in this app. A configurable provider also gets a
     * configure component named after it.
     */
    private fun provider(name: String, configurable: Boolean = false) = AppWidgetProviderInfo().apply {
        provider = ComponentName(app, name)
        if (configurable) configure = ComponentName(app, "$name.Settings")
    }

    /** A host whose widgets are the given ids, as the system's widget service would answer. */
    private fun widgets(vararg ids: Int, startFailure: Exception? = null) = WidgetProviderRef(object : AppWidgetHost(app, 7) {
        override fun getAppWidgetIds() = ids
        override fun startListening() = if (startFailure != null) throw startFailure else super.startListening()
    }, manager)

    @Test
    fun homeStackListsBoundWidgetsAndDismissesOnSwipe() {
        // Widget 5 has a configure screen and widget 3 does not. Both are bound in the shadow
        // manager so the stack can show them.
        shadowOf(manager).addBoundWidget(5, provider("Clock", configurable = true))
        shadowOf(manager).addBoundWidget(3, provider("Weather"))
        // The host must be registered before the activity starts, so that the stack is built from
        // ids 5 and 3.
        loadKoinModules(module { single { widgets(5, 3) } })
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val list = home.findViewById<RecyclerView>(R.id.widget_stack)
        // The providers send their views.
        val items = home.widgetStack.items as SortedList<*>
        // Each item's host view receives RemoteViews as an update, which gives the rows content to
        // lay out.
        for (i in 0 until items.size()) (items[i] as StackItem).view.updateAppWidget(RemoteViews(app.packageName, android.R.layout.simple_list_item_1))
        list.requestLayout()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, list.childCount)
        // Position 0 holds widget 3 even though the host listed 5 first, so the SortedList's order
        // decides, not the host's.
        assertEquals(3L, home.widgetStack.getItemId(0))
        // A long press offers the configuration only where the widget has one.
        assertFalse(list.getChildAt(0).performLongClick())
        assertTrue(list.getChildAt(1).performLongClick())

        // A left swipe on the first row removes widget 3 and leaves widget 5.
        StackHost().onSwiped(list.findViewHolderForAdapterPosition(0)!!, ItemTouchHelper.LEFT)
        assertEquals(1, home.widgetStack.itemCount)
        assertEquals(5L, home.widgetStack.getItemId(0))
    }

    @Test
    fun restoredListShowsRestoredRecords() {
        shadowOf(manager).addInstalledProvider(provider("Clock"))
        val widgets = widgets()
        // The next allocated id is 9 and binding is allowed, so only an installed provider can be
        // restored.
        shadowOf(widgets.host).setAppWidgetIdToAllocate(9)
        shadowOf(manager).setAllowedToBindAppWidgets(true)
        val records = listOf(RestoredWidgetRecord(ComponentName(app, "Clock")), RestoredWidgetRecord(ComponentName(app, "Gone")))
        // execute either returns a result directly or suspends and later resumes this
        // continuation; suspendCoroutineUninterceptedOrReturn accepts both.
        val outcome = runBlocking {
            suspendCoroutineUninterceptedOrReturn<Any?> { WidgetBackupper.execute(WidgetBackupper(records), widgets, it) }
        }
        assertEquals(records, (outcome as ResultBox).value)
        // The installed provider gets id 9, and the record for the uninstalled one keeps 0.
        assertEquals(listOf(9, 0), records.map { it.appWidgetId })

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The callback answers false to every call.
        val restored = WidgetStackAdapter(StackOwner(widgets), home.widgetStack, StackCallback { _, _ -> false })
        restored.items = records
        val list = RecyclerView(home).apply { layoutManager = LinearLayoutManager(home); adapter = restored }
        home.rootLayout.addView(list)
        // measure(0, 0) passes UNSPECIFIED specs, and layout gives a 320×1000 box, so the
        // RecyclerView creates and binds its rows.
        list.measure(0, 0)
        list.layout(0, 0, 320, 1000)
        val labels = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.widget_label).text.toString() }
        assertEquals(listOf("Clock", "Gone"), labels)
        // Only the record with a bound id gets a host view in its frame; the other record shows
        // its label alone.
        assertEquals(1, list.getChildAt(0).findViewById<FrameLayout>(R.id.widget_frame).childCount)
        assertEquals(0, list.getChildAt(1).findViewById<FrameLayout>(R.id.widget_frame).childCount)
    }

    @Test
    fun remoteCallAnswersFalseWhenTheProcessDied() {
        @Suppress("UNCHECKED_CAST")
        fun start(failure: Exception?) = runBlocking(block = RemoteCallSuspend(widgets(startFailure = failure), null, 0) as suspend CoroutineScope.() -> Any?)
        // A RuntimeException caused by DeadObjectException becomes false. No failure gives true,
        // and any other exception propagates.
        assertEquals(false, start(RuntimeException("system server dead?", DeadObjectException())))
        assertEquals(true, start(null))
        assertTrue(runCatching { start(IllegalStateException()) }.exceptionOrNull() is IllegalStateException)
    }
}
