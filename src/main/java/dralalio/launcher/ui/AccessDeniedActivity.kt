/*
 * Wires both buttons to one path: each click builds an AccessDeniedTask with its mode and launches
 * it in the ParserProvider taken from Koin. That provider is both the scope that launches the task
 * and the task's argument.
 */
package dralalio.launcher.ui

import android.app.Activity
import android.os.Bundle
import android.widget.Button
import app.launcher.AccessDeniedTask
import app.launcher.DumpScope
import app.launcher.ParserProvider
import dralalio.launcher.R
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get

/** Shown where the app was denied access: asks for it back, and can send the app's state to help. */
class AccessDeniedActivity : Activity() {
    val dumpScope = DumpScope(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_access_denied)
        findViewById<Button>(R.id.grant_access).setOnClickListener { run(0) }
        findViewById<Button>(R.id.send_report).setOnClickListener { run(1) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun run(mode: Int) {
        val scope = get<ParserProvider>()
        // Mode 0 comes from the grant button and 1 from the report button; the cast lets the task
        // be called as a suspend function of the provider.
        val task = AccessDeniedTask(this, null, mode) as suspend (ParserProvider) -> Any?
        scope.launch { task(scope) }
    }
}
