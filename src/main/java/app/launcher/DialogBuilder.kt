package app.launcher

import android.content.Context
import android.view.View

/** What a dialog shows: a title, a message or a view of its own, and up to three buttons with the result each gives. */
class DialogBuilder(val context: Context) {
    var title: CharSequence? = null
    var message: CharSequence? = null
    var view: View? = null
    val buttons = ArrayList<Pair<CharSequence, Any>>()

    fun title(text: CharSequence) {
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

    fun button(text: CharSequence, result: Any = Unit) {
        buttons += text to result
    }
}
