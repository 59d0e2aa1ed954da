package dralalio.launcher.ui

import android.os.Bundle
import android.widget.FrameLayout
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.launcher.FirstStartFragment
import app.launcher.OnboardingRepository
import dralalio.launcher.R
import org.koin.android.ext.android.get

/** The home screen, the launcher's start. */
class HomeActivity : FragmentActivity() {
    lateinit var rootLayout: FrameLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        rootLayout = findViewById(R.id.root_layout)
        showFirstStart(savedInstanceState)
    }

    // First start: FirstStartFragment shows over the home screen until onboarding is done.
    val fragmentListeners = mutableListOf<Fragment>()
    var isFirstStartShown = false

    /** Lays the window out under the system bars while the first-start screen shows. */
    fun refreshWindowState() {
        WindowCompat.setDecorFitsSystemWindows(window, !isFirstStartShown)
    }

    private fun showFirstStart(savedInstanceState: Bundle?) {
        if (savedInstanceState == null && !get<OnboardingRepository>().isDone) {
            supportFragmentManager.beginTransaction().add(R.id.root_layout, FirstStartFragment()).commit()
        }
    }
}
