package app.launcher

import android.app.Activity
import android.app.AlertDialog
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/** Shows dialogs on [activity], the home screen while it lives. */
class DialogHostImpl : DialogHost {
    var activity: Activity? = null

    override fun showDialog(content: DialogBuilder.() -> Unit) {
        build(content) {}.show()
    }

    override suspend fun showDialogForResult(content: DialogBuilder.() -> Unit): Any =
        withContext(Dispatchers.Main.immediate) {
            suspendCancellableCoroutine { continuation ->
                val dialog = build(content) { continuation.resume(it) }
                dialog.setCancelable(false)
                dialog.show()
                continuation.invokeOnCancellation { dialog.dismiss() }
            }
        }

    /** Shows a dialog whose content is a view of its own. */
    fun showCustom(content: DialogBuilder.() -> Unit) = showDialog(content)

    private fun build(content: DialogBuilder.() -> Unit, onResult: (Any) -> Unit): AlertDialog {
        val screen = checkNotNull(activity) { "No screen to show a dialog on" }
        val spec = DialogBuilder(screen).apply(content)
        val builder = AlertDialog.Builder(screen).setTitle(spec.title).setMessage(spec.message).setView(spec.view)
        spec.buttons.getOrNull(0)?.let { (text, result) -> builder.setPositiveButton(text) { _, _ -> onResult(result) } }
        spec.buttons.getOrNull(1)?.let { (text, result) -> builder.setNegativeButton(text) { _, _ -> onResult(result) } }
        spec.buttons.getOrNull(2)?.let { (text, result) -> builder.setNeutralButton(text) { _, _ -> onResult(result) } }
        return builder.create()
    }
}
