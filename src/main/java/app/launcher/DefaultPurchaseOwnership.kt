package app.launcher

import com.android.billingclient.api.BillingClient

/** Ownership as the store reports it: the user's first purchase, or null when nothing was bought. */
class DefaultPurchaseOwnership(private val billingClient: BillingClient) : PurchaseOwnership {
  /**
   * Queries the store on every read; only the first purchase counts.
   */
  val purchase: PurchaseInfo?
    get() = billingClient.queryPurchases().firstOrNull()?.let(::PurchaseWrapper)
}
