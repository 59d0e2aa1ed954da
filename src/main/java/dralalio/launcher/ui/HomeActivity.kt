package dralalio.launcher.ui

import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import dralalio.launcher.R

/** The home screen, the launcher's start. */
class HomeActivity : FragmentActivity() {
    lateinit var rootLayout: FrameLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        rootLayout = findViewById(R.id.root_layout)
    }
}
