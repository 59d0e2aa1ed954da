package app.launcher

import android.content.Context
import dralalio.launcher.R

/** The row telling the user that they own pro. */
class OwnershipBanner(context: Context, val purchase: PurchaseInfo) {
  /**
   * The text is formatted once, at construction, and is not refreshed afterwards.
   */
  val text: String = context.getString(R.string.purchase_pro_owned, purchase.orderId)
}
