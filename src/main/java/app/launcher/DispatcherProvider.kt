package app.launcher

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatchers the app's work runs on. */
object DispatcherProvider {
    /**
     * Default's threads track the CPU cores; blocking work goes to getIO instead.
     */
    @JvmField
    val background: CoroutineDispatcher = Dispatchers.Default

    fun getIO() = Dispatchers.IO
}
