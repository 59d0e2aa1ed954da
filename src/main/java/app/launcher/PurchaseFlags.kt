package app.launcher

import android.content.SharedPreferences
import com.android.billingclient.api.BillingClient
import launcher.PurchaseSource

/**
 * Debug flags of the purchase screens, kept in preferences. They mark nothing as paid: whether pro
 * is owned comes from billing alone, and [sync] reads it from there again.
 */
class PurchaseFlags(
    private val prefs: SharedPreferences,
    private val billing: BillingClient,
    private val purchases: PurchaseSource
) {
    fun toggleUnlocked() = toggle(KEY_UNLOCKED)

    fun toggleTrial() = toggle(KEY_TRIAL)

    /** Sets both flags to the opposite of the unlocked one; null when they can't be written. */
    fun toggleAll(): Boolean? {
        val value = !prefs.getBoolean(KEY_UNLOCKED, false)
        return if (prefs.edit().putBoolean(KEY_UNLOCKED, value).putBoolean(KEY_TRIAL, value).commit()) value else null
    }

    suspend fun sync() {
        purchases.setPurchased(billing.queryPurchases().isNotEmpty())
    }

    private fun toggle(key: String): Boolean {
        val value = !prefs.getBoolean(key, false)
        prefs.edit().putBoolean(key, value).commit()
        return value
    }

    private companion object {
        const val KEY_UNLOCKED = "dralalio.launcher.key.DEBUG_PURCHASE_UNLOCKED"
        const val KEY_TRIAL = "dralalio.launcher.key.DEBUG_PURCHASE_TRIAL"
    }
}
