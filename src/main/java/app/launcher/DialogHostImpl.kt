/*
 * Turns a DialogBuilder spec into an AlertDialog on the current activity. build applies the spec,
 * maps the first three buttons to positive, negative and neutral, and makes tagged content items
 * report their tag and close. showDialog drops results, while showDialogForResult suspends on the
 * main thread until one arrives.
 */
package app.launcher

import android.app.Activity
import android.app.AlertDialog
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.LinearLayout
import android.widget.ScrollView
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/** Shows dialogs on [activity], the home screen while it lives. */
class DialogHostImpl : DialogHost {
    /**
     * This must be set before any dialog is shown, because build throws IllegalStateException
     * while it is null.
     */
    var activity: Activity? = null

    override fun showDialog(content: DialogBuilder.() -> Unit) {
        build(content) {}.show()
    }

    override suspend fun showDialogForResult(content: DialogBuilder.() -> Unit): Any =
        withContext(Dispatchers.Main.immediate) {
            suspendCancellableCoroutine { continuation ->
                val dialog = build(content) { continuation.resume(it) }
                // This overrides spec.locked, so that back or outside taps can't close the dialog
                // without resuming the continuation.
                dialog.setCancelable(false)
                dialog.show()
                // Cancelling the waiting coroutine closes the dialog.
                continuation.invokeOnCancellation { dialog.dismiss() }
            }
        }

    /** Shows a dialog whose content is a view of its own. */
    fun showCustom(content: DialogBuilder.() -> Unit) = showDialog(content)

    private fun build(content: DialogBuilder.() -> Unit, onResult: (Any) -> Unit): AlertDialog {
        val screen = checkNotNull(activity) { "No screen to show a dialog on" }
        val spec = DialogBuilder(screen).apply(content)
        val builder = AlertDialog.Builder(screen).setTitle(spec.title).setMessage(spec.message).setView(body(spec) ?: spec.view)
            .setIcon(spec.headerIcon).setCancelable(!spec.locked).setOnDismissListener { spec.dismissAction?.invoke() }
        // A fourth or later button in spec.buttons is never shown.
        spec.buttons.getOrNull(0)?.let { (text, result) -> builder.setPositiveButton(text) { _, _ -> onResult(result) } }
        spec.buttons.getOrNull(1)?.let { (text, result) -> builder.setNegativeButton(text) { _, _ -> onResult(result) } }
        spec.buttons.getOrNull(2)?.let { (text, result) -> builder.setNeutralButton(text) { _, _ -> onResult(result) } }
        val dialog = builder.create()
        // Untagged items stay inert; a tagged item, such as one from DialogHelper.addItem, gives
        // its tag and then closes the dialog.
        for (item in spec.content) item.tag?.let { result -> item.setOnClickListener { onResult(result); dialog.dismiss() } }
        if (spec.fullHeight) dialog.setOnShowListener { dialog.window?.setLayout(MATCH_PARENT, MATCH_PARENT) }
        return dialog
    }

    /** The paragraphs and items in a column, scrolling where the dialog asks; null when there are none. */
    private fun body(spec: DialogBuilder): View? {
        // Returning null lets build fall back to spec.view, so content views take precedence over
        // a custom view.
        if (spec.content.isEmpty()) return null
        val column = LinearLayout(spec.context).apply { orientation = LinearLayout.VERTICAL }
        spec.content.forEach(column::addView)
        return if (spec.scrollable) ScrollView(spec.context).apply { addView(column) } else column
    }
}
