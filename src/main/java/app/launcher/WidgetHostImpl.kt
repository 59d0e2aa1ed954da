package app.launcher

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent

/** Lays out the widgets of [repository] and opens the system's widget picker. */
class WidgetHostImpl(
    private val context: Context,
    private val repository: WidgetRepositoryImpl,
    private val providerRef: WidgetProviderRef,
) : WidgetHost {
    override fun updateWidget(widget: Widget, flags: Int?, height: Int?, width: Int?) {
        flags?.let { widget.flags = it }
        height?.let { widget.height = it }
        width?.let { widget.width = it }
        // Saves the repository's list; a widget not in that list is changed but not stored.
        repository.save()
    }

    fun forEachWidget(widgets: List<Widget>, action: (Widget) -> Unit) = widgets.forEach(action)

    fun openWidgetPicker() {
        // The new id belongs to this host from now on; the picker is handed it to bind.
        val id = providerRef.host.allocateAppWidgetId()
        // NEW_TASK lets a context that is not an activity start the picker.
        context.startActivity(Intent(AppWidgetManager.ACTION_APPWIDGET_PICK)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
