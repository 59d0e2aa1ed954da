package dralalio.launcher.ui

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.launcher.ClockObserverImpl
import app.launcher.ClockUpdater
import app.launcher.ComponentHolder
import app.launcher.DialogHost
import app.launcher.DialogHostImpl
import app.launcher.FirstStartFragment
import app.launcher.Invalidatable
import app.launcher.ItemSource
import app.launcher.LayerKey
import app.launcher.LayerSession
import app.launcher.ListenerSubscription
import app.launcher.OnboardingRepository
import app.launcher.ParserProvider
import app.launcher.RemoteCallSuspend
import app.launcher.RootLayerController
import app.launcher.SecretCommandRunner
import app.launcher.StackCallback
import app.launcher.StackHost
import app.launcher.SystemTimeSource
import app.launcher.WidgetProviderRef
import app.launcher.WidgetStackAdapter
import dralalio.launcher.R
import dralalio.launcher.ataglance.clock.OverlapClockView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import launcher.OnboardingManager
import launcher.TipDispatcher
import launcher.TipHost
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

/** The home screen, the launcher's start. */
class HomeActivity : FragmentActivity() {
    lateinit var rootLayout: FrameLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        // rootLayout is set before the steps below: showRootLayer attaches the layer to it, and
        // the window layout listener lays it out again.
        rootLayout = findViewById(R.id.root_layout)
        showClock()
        showTips()
        showFirstStart(savedInstanceState)
        showRootLayer()
        joinLibraries()
        startCommands(savedInstanceState)
        showWidgetStack()
    }

    // The clock: ClockUpdater's refresh sets the source's time on the view.
    private val clockUpdater: ClockUpdater by inject()

    private fun showClock() {
        val clockView = findViewById<OverlapClockView>(R.id.clock)
        val showTime = Invalidatable {
            clockView.set24HourFormat(clockUpdater.is24Hour)
            clockView.setTime((clockUpdater.timeSource as SystemTimeSource).now)
        }
        // Sets the view once now, before any refresh from the updater reaches it.
        showTime.invalidate()
        val observer = ClockObserverImpl()
        observer.scopes.addListener(showTime)
        clockUpdater.observers.addListener(observer)
        // Removing the observer on destroy keeps the updater from reaching this destroyed screen's
        // view.
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) clockUpdater.observers.items.remove(observer)
        })
    }

    // Onboarding tips: Koin starts the manager, which hands its tips to the dispatcher; the tips
    // that the dispatcher lets through show here.
    private fun showTips() {
        get<OnboardingManager>()
        // A new TipHost for each screen instance; onDestroy attaches null so that queued tips wait
        // instead of showing on a gone screen.
        get<TipDispatcher>().attach(TipHost(this))
    }

    override fun onDestroy() {
        get<TipDispatcher>().attach(null)
        rootLayer.cancelScope()
        // Null when the device has no window extensions.
        windowLayoutSubscription?.dispose()
        // Clears the host's activity only while it is still this screen; another instance may have
        // set itself since.
        dialogHost.takeIf { it.activity == this }?.activity = null
        super.onDestroy()
    }

    // First start: FirstStartFragment shows over the home screen until onboarding is done.
    val fragmentListeners = mutableListOf<Fragment>()
    var isFirstStartShown = false

    /** Lays the window out under the system bars while the first-start screen shows. */
    fun refreshWindowState() {
        // Reads isFirstStartShown when called, so the flag must be set before this runs; true
        // draws under the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, !isFirstStartShown)
    }

    private fun showFirstStart(savedInstanceState: Bundle?) {
        // With saved state, the fragment manager restores an added fragment itself; adding again
        // would stack a second one.
        if (savedInstanceState == null && !get<OnboardingRepository>().isDone) {
            supportFragmentManager.beginTransaction().add(R.id.root_layout, FirstStartFragment()).commit()
        }
    }

    // Layers: the home screen's root layer, registered and current while the screen lives.
    lateinit var rootLayer: RootLayerController

    private fun showRootLayer() {
        rootLayer = RootLayerController(get(), LayerKey())
        // The scope registered here is cancelled in onDestroy.
        rootLayer.registerScope()
        get<LayerSession>().current = rootLayer
        rootLayer.onViewAttached(rootLayout)
        // restart comes last, once the layer is current and has its view.
        rootLayer.restart()
    }

    // Where the device has window extensions, the screen lays itself out again on each window
    // layout change (a fold opening or closing) until it is destroyed.
    private var windowLayoutSubscription: ListenerSubscription? = null

    private fun joinLibraries() {
        // Any failure in the reflective lookup, such as an absent class or method, gives null and
        // skips the listener.
        val layoutComponent = runCatching {
            val extensions = classLoader.loadClass("androidx.window.extensions.WindowExtensionsProvider")
                .getMethod("getWindowExtensions").invoke(null)
            extensions.javaClass.getMethod("getWindowLayoutComponent").invoke(extensions)
        }.getOrNull() ?: return
        val infoType = classLoader.loadClass("androidx.window.extensions.layout.WindowLayoutInfo").kotlin
        windowLayoutSubscription = ComponentHolder(classLoader)
            .addWindowLayoutListener(layoutComponent, infoType, this) { rootLayout.requestLayout() }
    }

    // Secret commands: dialogs show on this screen, and the intent that starts it may carry a
    // command, with the hash that lets a shortcut's command run without confirmation.
    private val dialogHost by lazy { get<DialogHost>() as DialogHostImpl }
    lateinit var commandRunner: SecretCommandRunner

    private fun startCommands(savedInstanceState: Bundle?) {
        dialogHost.activity = this
        commandRunner = SecretCommandRunner(this)
        // Only on a fresh start: a recreated screen gets the same intent again, and its command
        // would run twice.
        if (savedInstanceState == null) runCommandFrom(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Intents delivered to the running screen run their command too.
        runCommandFrom(intent)
    }

    private fun runCommandFrom(intent: Intent) {
        val command = intent.getStringExtra(EXTRA_SECRET_COMMAND) ?: return
        // hash is null when the extra is absent; getIntExtra's 0 is only a default, since 0 could
        // be a real hash.
        val hash = if (intent.hasExtra(EXTRA_SECRET_COMMAND_HASH)) intent.getIntExtra(EXTRA_SECRET_COMMAND_HASH, 0) else null
        // In lifecycleScope, a command still running is cancelled when the screen is destroyed.
        lifecycleScope.launch { commandRunner.executeCommand(command, hash) }
    }

    fun restartHome() = recreate()

    companion object {
        const val EXTRA_SECRET_COMMAND = "dralalio.launcher.extra.SECRET_COMMAND"
        const val EXTRA_SECRET_COMMAND_HASH = "dralalio.launcher.extra.SECRET_COMMAND_HASH"
    }

    // The widget stack: the widgets bound to the launcher's widget host, in WidgetStackAdapter.
    // A swipe dismisses one, a long press opens its configuration where it has one, and the host
    // listens for the widgets' updates while the screen is started.
    lateinit var widgetStack: WidgetStackAdapter

    private fun showWidgetStack() {
        val widgets = get<WidgetProviderRef>()
        val source = ItemSource(widgets)
        val stackHost = StackHost()
        // configure is called only on a long click; the callback returns what configure returns,
        // and false for other clicks.
        widgetStack = WidgetStackAdapter(stackHost, StackCallback { id, longClick -> longClick && widgets.configure(this, id) }, source)
        val list = findViewById<RecyclerView>(R.id.widget_stack)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = widgetStack
        ItemTouchHelper(stackHost).attachToRecyclerView(list)
        source.load(widgetStack, this)
        val scope = get<ParserProvider>()
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            val variant = if (event == Lifecycle.Event.ON_START) 0 else if (event == Lifecycle.Event.ON_STOP) 1 else return@LifecycleEventObserver
            @Suppress("UNCHECKED_CAST")
            scope.launch(block = RemoteCallSuspend(widgets, null, variant) as suspend CoroutineScope.() -> Unit)
        })
    }
}
