package app.launcher

import android.text.style.ClickableSpan
import android.view.View

/** Text that runs its link when tapped. */
class LinkSpan(private val link: Runnable) : ClickableSpan() {
  /**
   * Runs the link on each tap; the tapped view isn't passed on.
   */
  override fun onClick(widget: View) = link.run()
}
