package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable

/** A row of the purchase screen with an icon, a title and an optional summary. */
class PurchaseItem(
  context: Context,
  val group: SectionKind,
  val id: Int,
  val icon: Drawable,
  val title: CharSequence,
  val summary: CharSequence?,
) {
  constructor(context: Context, group: SectionKind, id: Int, icon: Drawable, titleRes: Int, summaryRes: Int = 0) :
    this(context, group, id, icon, context.getText(titleRes), if (summaryRes == 0) null else context.getText(summaryRes))
}
