package app.launcher

import android.content.Context
import android.telephony.TelephonyManager
import java.util.Locale

/** The country of the SIM card, else of the mobile network, else of the user's locale. */
class DeviceCountrySource(private val context: Context) : FairPricesSource {
  override suspend fun priceInfo(): PriceInfo {
    val telephony = context.getSystemService(TelephonyManager::class.java)
    return PriceInfo(
      source(telephony?.simCountryIso),
      source(telephony?.networkCountryIso),
      source(Locale.getDefault().country)
    )
  }

  /**
   * Blank or missing codes give null; others are uppercased with English rules, so "gb" becomes
   * "GB" under any locale.
   */
  private fun source(code: String?) =
    if (code.isNullOrBlank()) null else PriceInfo.Source(PriceInfo.Country(code.uppercase(Locale.ENGLISH)))
}
