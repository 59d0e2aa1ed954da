/*
 * Binds the purchase screen's mixed rows. Each item's type picks one of three views, and all text
 * rows share one inflated layout that bind fills. The reviews carousel nests another
 * PurchaseProAdapter, whose items are this adapter's reviews, in a horizontal RecyclerView.
 */
package dralalio.launcher.purchase.ui

import android.graphics.drawable.Drawable
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.launcher.ActionItem
import app.launcher.FaqItem
import app.launcher.HelpLink
import app.launcher.OwnershipBanner
import app.launcher.PurchaseItem
import app.launcher.RatingHeader
import app.launcher.ReviewItem
import app.launcher.ReviewsCarouselItem
import app.launcher.SectionHeader
import app.launcher.SpacerItem
import dralalio.launcher.R

/** Shows the purchase screen's rows; the reviews carousel shows [reviews] side by side. */
class PurchaseProAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  var items: List<Any> = emptyList()
  var reviews: List<ReviewItem> = emptyList()

  override fun getItemCount() = items.size

  /**
   * Type 1 is a spacer and 2 the reviews carousel; every other item is type 0, and all type 0
   * items use the same row layout.
   */
  override fun getItemViewType(position: Int) = when (items[position]) {
    is SpacerItem -> 1
    is ReviewsCarouselItem -> 2
    else -> 0
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val view = when (viewType) {
      1 -> View(parent.context)
      2 -> RecyclerView(parent.context).apply {
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
      }
      else -> LayoutInflater.from(parent.context).inflate(R.layout.item_purchase_row, parent, false)
    }
    return object : RecyclerView.ViewHolder(view) {}
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val view = holder.itemView
    when (val item = items[position]) {
      is SpacerItem -> view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, item.heightPx)
      is ReviewsCarouselItem -> (view as RecyclerView).adapter = PurchaseProAdapter().also { it.items = reviews }
      is PurchaseItem -> bind(view, item.icon, item.title, item.summary)
      is ReviewItem -> bind(view, item.photo, item.author, item.text)
      is ActionItem -> bind(view, view.context.getDrawable(item.iconRes), item.title, null, item.action)
      is FaqItem -> bind(view, null, item.question, "${item.answer}\n${item.linkText}", HelpLink(9, view.context, item.link))
      is SectionHeader -> bind(view, null, item.title, null)
      is RatingHeader -> bind(view, null, item.title, null)
      is OwnershipBanner -> bind(view, null, item.text, null)
    }
  }

  private fun bind(view: View, icon: Drawable?, title: CharSequence, summary: CharSequence?, action: Runnable? = null) {
    view.findViewById<ImageView>(R.id.icon).apply {
      setImageDrawable(icon)
      // The icon and the summary collapse with GONE when null, so recycled rows keep no space or
      // content from an earlier item.
      visibility = if (icon == null) View.GONE else View.VISIBLE
    }
    view.findViewById<TextView>(R.id.title).text = title
    view.findViewById<TextView>(R.id.summary).apply {
      text = summary
      visibility = if (summary == null) View.GONE else View.VISIBLE
      // Lets the links inside a summary be tapped.
      movementMethod = if (action == null) LinkMovementMethod.getInstance() else null
    }
    // Passing null clears any listener left from an earlier binding of this recycled view.
    view.setOnClickListener(action?.let { View.OnClickListener { _ -> it.run() } })
  }
}
