package app.launcher

import launcher.AppConfig

/** The remote configuration of the purchase screen. */
class PurchaseRemoteConfig(val flags: AppConfig) {
  val showOverallRating: Boolean
    get() = flags.getBoolean("purchase_screen_show_overall_rating") ?: false
}
