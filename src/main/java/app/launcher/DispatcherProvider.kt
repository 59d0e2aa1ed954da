package app.launcher

import kotlinx.coroutines.Dispatchers

object DispatcherProvider {
    fun getIO() = Dispatchers.IO
}
