package app.launcher

import android.view.View

/** Get started ([kind] 4, its one case): leaves the first start once, however often it is tapped. */
class PositiveClickListener(
    kind: Int,
    private val guard: ClickGuard,
    private val fragment: FirstStartFragment,
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (guard.tryClick()) fragment.launchIfReady()
    }
}
