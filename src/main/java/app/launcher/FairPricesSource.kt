package app.launcher

/** Tells which country the user buys in, for the fair-price row. */
interface FairPricesSource {
  /**
   * May return null, so callers must handle having no price info.
   */
  suspend fun priceInfo(): PriceInfo?
}
