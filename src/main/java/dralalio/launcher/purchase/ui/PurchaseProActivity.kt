/*
 * Builds the pro purchase list. onCreate wires a vertical RecyclerView to the adapter and creates
 * the item builder from the intent's rating flag and Koin dependencies. It then fills the adapter
 * in a coroutine bound to the activity's lifecycle.
 */
package dralalio.launcher.purchase.ui

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.launcher.DrawableLoader
import app.launcher.PurchaseItem
import app.launcher.PurchaseProItemBuilder
import app.launcher.ResourceHolder
import app.launcher.ResultMapper
import dralalio.launcher.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get

/** The pro purchase screen: the rows that PurchaseProItemBuilder gives, in a list. */
class PurchaseProActivity : FragmentActivity() {
  lateinit var builder: PurchaseProItemBuilder
  lateinit var loading: Job
  val adapter = PurchaseProAdapter()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_purchase_pro)
    val list = findViewById<RecyclerView>(R.id.recycler_view)
    list.layoutManager = LinearLayoutManager(this)
    list.adapter = adapter
    builder = PurchaseProItemBuilder(
      this, intent.getBooleanExtra(EXTRA_SHOW_RATING, false), get(), get(), DrawableLoader(this), ResultMapper(), ResourceHolder()
    )
    // Tied to lifecycleScope, so loading stops when the activity is destroyed.
    loading = lifecycleScope.launch {
      // Reviews are set before the rows, so the carousel row finds them when it is bound.
      adapter.reviews = builder.buildTestimonials()
      val rows = builder.buildReviewsAndFaq().toMutableList()
      // The fair-price row leads the benefit rows.
      builder.fairPricesItem(get())?.let { rows.add(rows.indexOfFirst { row -> row is PurchaseItem }, it) }
      adapter.items = rows
      // The adapter's properties do not notify on set, so a full refresh is needed.
      adapter.notifyDataSetChanged()
    }
  }

  companion object {
    const val EXTRA_SHOW_RATING = "show_rating"
  }
}
