/*
 * Shows a licences preference screen as a plain list of inflated rows. onCreate builds the screen
 * from LicensesPreferenceFragment over a root builder keyed "settings" and sets the title from it.
 * It then hands each item to rowOf, which makes a heading for a CategoryPreference and otherwise a
 * row whose content text toggles when tapped.
 */
package dralalio.launcher.settings

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.launcher.CategoryPreference
import app.launcher.FragmentConfig
import app.launcher.HostActivity
import app.launcher.LicensesPreferenceFragment
import app.launcher.PreferenceItem
import app.launcher.PreferenceScreen
import app.launcher.PreferenceScreenBuilder
import app.launcher.SheetHost
import dralalio.launcher.R

/** The settings screen: Settings → Licences. Sheets show over it. */
class SettingsActivity : FragmentActivity(), HostActivity, SheetHost {
  /**
   * This is assigned in onCreate, and reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  lateinit var screen: PreferenceScreen

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_settings)
    val settings = PreferenceScreenBuilder(null, "settings")
    screen = LicensesPreferenceFragment(FragmentConfig(this), "licenses").createPreferenceScreen(this, settings)
    findViewById<TextView>(R.id.title).setText(screen.titleRes)
    val list = findViewById<ViewGroup>(R.id.preference_list)
    for (item in screen.items) list.addView(rowOf(item, list))
  }

  // A category heading, or an entry whose content opens and closes when it is tapped.
  private fun rowOf(item: Any, list: ViewGroup): View {
    if (item is CategoryPreference) {
      return (layoutInflater.inflate(R.layout.item_preference_category, list, false) as TextView).apply { setText(item.titleRes) }
    }
    // Any item that is neither a CategoryPreference nor a PreferenceItem throws ClassCastException
    // here, which aborts onCreate.
    item as PreferenceItem
    val row = layoutInflater.inflate(R.layout.item_preference, list, false)
    row.tag = item.key
    row.findViewById<TextView>(R.id.title).text = item.title
    row.findViewById<TextView>(R.id.summary).apply {
      text = item.summary
      // A null summary is set to GONE so the row reserves no space for it.
      visibility = if (item.summary == null) View.GONE else View.VISIBLE
    }
    val content = row.findViewById<TextView>(R.id.content)
    content.text = item.content
    // Each tap flips content between VISIBLE and GONE, starting from whatever visibility the
    // layout gives it.
    row.setOnClickListener { content.visibility = if (content.visibility == View.VISIBLE) View.GONE else View.VISIBLE }
    return row
  }

  override fun getContext(): Context = this
}
