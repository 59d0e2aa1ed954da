package app.launcher

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

/** Logs each error and tells the user of it in a toast. */
class ErrorReporterImpl(private val context: Context) : ErrorReporter {
    override fun report(message: String?, error: Throwable) {
        ErrorLogger.log(error)
        // Toasts need the main thread; posting lets report be called from any thread.
        Handler(Looper.getMainLooper()).post {
            // With no message, falls back to the error's message, then its toString.
            Toast.makeText(context, message ?: error.message ?: error.toString(), Toast.LENGTH_LONG).show()
        }
    }
}
