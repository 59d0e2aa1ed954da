package app.launcher

/** Pro's price in countries where it is lowered, as a share of the usual price, by country code. */
object FairPriceTable {
  class FairPrice(val ratio: Number, val code: String)

  /**
   * Ratios are shares of the usual price: for example, 0.3 for "IN" means 30% of it.
   */
  val prices: Map<String, FairPrice> =
    mapOf("IN" to 0.3, "ID" to 0.35, "TR" to 0.4, "BR" to 0.5, "MX" to 0.55, "PL" to 0.678)
      .mapValues { (code, ratio) -> FairPrice(ratio, code) }
}
