/*
 * Registers itself for the application's component callbacks as soon as it is built. On each
 * configuration change, it starts every listener's onConfigurationChanged as a coroutine of its
 * own.
 */
package app.launcher

import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Configuration
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine

/** Passes the application's configuration changes on to its listeners. */
class ScreenRegistry(context: Context) : ScreenRegistryHost, ComponentCallbacks {
    @JvmField
    val listeners = ThemeListenerRegistry<ConfigurationListener>()

    init {
        context.registerComponentCallbacks(this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        for (listener in listeners.items) {
            // On an empty context, each call runs on the calling thread until it first suspends;
            // its completion rethrows any failure.
            listener::onConfigurationChanged.startCoroutine(Continuation(EmptyCoroutineContext) { it.getOrThrow() })
        }
    }

    override fun onLowMemory() {
    }
}
