/*
 * A suspend task whose kind picks the job: 0 builds the database and wraps it in a DatabaseHolder;
 * any other value runs a TimeoutBlock capped at 1000 ms.
 */
package app.launcher

import android.content.Context
import dralalio.launcher.savesystem.Database
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

class DatabaseStartupTask(private val kind: Int, private val context: Context) : suspend (CoroutineScope) -> Any {
    override suspend fun invoke(scope: CoroutineScope): Any = when (kind) {
        0 -> {
            val dbFactory = DatabaseProvider(context)
            val db: Database = dbFactory.buildDatabase()
            DatabaseHolder(db)
        }
        else -> {
            val task = TimeoutBlock(0, context)
            val result = withTimeoutOrNull(1000L, task)
            // A timeout or a null result both yield false.
            result ?: false
        }
    }
}
