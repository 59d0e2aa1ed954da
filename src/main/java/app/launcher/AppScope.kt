package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The app's own coroutine scope, alive as long as the process; what the layers' scopes hang under. */
class AppScope : ParserProvider, Parser, ApplicationScope {
    /**
     * SupervisorJob keeps one failed child from cancelling the others or the scope.
     */
    override val coroutineContext = SupervisorJob() + Dispatchers.Default

    override fun getParser() = this
}
