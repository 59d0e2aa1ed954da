package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View

/** What a dialog shows: a title, a message or a view of its own, and up to three buttons with the result each gives. */
class DialogBuilder(@JvmField val context: Context) {
    var title: CharSequence? = null
    var message: CharSequence? = null
    var view: View? = null
    /**
     * Only the first three are shown, as positive, negative and neutral buttons; later ones are
     * not shown.
     */
    val buttons = ArrayList<Pair<CharSequence, Any>>()

    /** The icon by the title; 0 for none. */
    @JvmField var headerIcon = 0

    /** Paragraphs and items under the message, in order; an item whose tag is set gives that tag as the result when pressed. */
    val content = ArrayList<View>()
    /**
     * fullHeight stretches the dialog over the whole window once shown; scrollable wraps the
     * content column in a scroll view.
     */
    @JvmField var fullHeight = false
    @JvmField var scrollable = false

    /** Tells this dialog apart from others. */
    @JvmField var tag: String? = null

    /** Runs when the dialog closes. */
    var dismissAction: (() -> Unit)? = null

    /** Whether the dialog can't be cancelled: only its own buttons close it. */
    var locked = false
        /**
         * Only lock sets it, and nothing clears it, so a locked builder stays locked.
         */
        private set

    fun title(text: CharSequence) {
        title = text
    }

    /** The title; the subtitle is left at its default (none) by the callers and unread. */
    fun setTitle(text: CharSequence, subtitle: Any?) {
        title = text
    }

    fun message(text: CharSequence) {
        message = text
    }

    fun message(textRes: Int) {
        message = context.getText(textRes)
    }

    fun view(content: View) {
        view = content
    }

    /**
     * result defaults to Unit, the result of a button that only closes the dialog.
     */
    fun button(text: CharSequence, result: Any = Unit) {
        buttons += text to result
    }

    /** A button closing the dialog; the listener is left at its default (none) by the callers and unread. */
    fun setNegativeButton(text: CharSequence, listener: Any?) = button(text)

    fun getIcon(res: Int): Drawable? = context.getDrawable(res)

    fun lock() {
        locked = true
    }
}
