package app.launcher

import android.content.Context
import com.android.billingclient.api.BillingClient
import launcher.AppConfig
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/** Definitions of the home screen and onboarding. */
object MainModule {
    @JvmStatic
    fun create() = ModuleBuilder(module {
        single { BillingClient() }
        single<PurchaseOwnership> { DefaultPurchaseOwnership(get()) }
        single { AppConfig(androidContext().getSharedPreferences("app_config", Context.MODE_PRIVATE)) }
        single { PurchaseRemoteConfig(get()) }
        single<FairPricesSource> { DeviceCountrySource(androidContext()) }
    })
}
