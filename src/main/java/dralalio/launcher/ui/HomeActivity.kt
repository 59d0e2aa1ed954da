package dralalio.launcher.ui

import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import dralalio.launcher.R
import launcher.OnboardingManager
import launcher.TipDispatcher
import launcher.TipHost
import org.koin.android.ext.android.get

/** The home screen, the launcher's start. */
class HomeActivity : FragmentActivity() {
    lateinit var rootLayout: FrameLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        rootLayout = findViewById(R.id.root_layout)
        showTips()
    }

    // Onboarding tips: Koin starts the manager, which hands its tips to the dispatcher; the tips
    // that the dispatcher lets through show here.
    private fun showTips() {
        get<OnboardingManager>()
        get<TipDispatcher>().attach(TipHost(this))
    }

    override fun onDestroy() {
        get<TipDispatcher>().attach(null)
        super.onDestroy()
    }
}
