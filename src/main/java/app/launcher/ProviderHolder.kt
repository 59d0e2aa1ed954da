package app.launcher

import java.util.concurrent.Executor

/** Runs the launcher's background tasks on its executor. */
open class ProviderHolder(private val executor: Executor) {
    fun run(kind: Int, task: Runnable) = executor.execute(task)
}
