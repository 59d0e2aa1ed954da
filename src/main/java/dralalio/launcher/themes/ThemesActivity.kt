package dralalio.launcher.themes

import androidx.fragment.app.FragmentActivity

/** The themes screen (issue 12 fills it in). */
class ThemesActivity : FragmentActivity()
