package app.launcher

import android.content.Intent
import android.provider.Settings
import android.view.View

/** The second button ([kind] 5, its one case): opens the system's choice of home app. */
class NegativeClickListener(kind: Int, private val fragment: FirstStartFragment) : View.OnClickListener {
    /**
     * The kind is not stored, so every instance opens the same settings screen.
     */
    override fun onClick(v: View) {
        fragment.startActivity(Intent(Settings.ACTION_HOME_SETTINGS))
    }
}
