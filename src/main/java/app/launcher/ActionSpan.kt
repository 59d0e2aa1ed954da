package app.launcher

import android.text.style.ClickableSpan
import android.view.View

/** A link span that runs [action] when tapped. */
class ActionSpan(private val action: () -> Unit) : ClickableSpan() {
    /**
     * Runs action on every tap; the tapped view is not passed on.
     */
    override fun onClick(widget: View) = action()
}
