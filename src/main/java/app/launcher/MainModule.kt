package app.launcher

import android.appwidget.AppWidgetHost
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.pm.LauncherApps
import android.preference.PreferenceManager
import com.android.billingclient.api.BillingClient
import dralalio.launcher.theming.WallpaperThemeController
import java.time.Clock
import launcher.Analytics
import launcher.AppConfig
import launcher.DialogRouter
import launcher.EventTracker
import launcher.FeatureFlags
import launcher.LauncherCallbacks
import launcher.OnboardingManager
import launcher.PremiumManager
import launcher.PurchaseSource
import launcher.TipDispatcher
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module

/** Definitions of the home screen and onboarding. */
object MainModule {
    @JvmStatic
    fun create() = ModuleBuilder(module {
        single<TimeSource> { SystemTimeSource(androidContext(), Clock.systemDefaultZone()) }
        single { ScreenRegistry(androidContext()) } bind ScreenRegistryHost::class
        single { ClockUpdater(androidContext(), get(), get()) }
        single { PurchaseSource(get()) }
        single { PremiumManager(get()) }
        single { AppConfig(androidContext().getSharedPreferences("app_config", Context.MODE_PRIVATE)) }
        single { TipDispatcher() }
        single {
            OnboardingManager(FeatureFlags(true), get(), PreferenceManager.getDefaultSharedPreferences(androidContext()),
                get<PremiumManager>(), get(), DialogRouter(), EventTracker(), Analytics(), LauncherCallbacks())
        }
        single { BillingClient() }
        single<PurchaseOwnership> { DefaultPurchaseOwnership(get()) }
        single { PurchaseRemoteConfig(get()) }
        single<FairPricesSource> { DeviceCountrySource(androidContext()) }
        // First start
        single { OnboardingRepository(androidContext().getSharedPreferences("onboarding", Context.MODE_PRIVATE)) }
        factory { FirstStartViewModel(get()) }
        single { OnboardingDefaults(true, true, true, true, true, true) }
        single { LinkHandler() }
        single { ThemeColors(androidContext()) }
        single { PlayerConfig(androidContext()) }
        single { VideoConfig(initialHeightRatio = 0.6f, initialPositionRatio = 0.15f, maxHeightRatio = 1f) }
        factory { StepState() }
        factory { DeviceState() }
        factory { MetricsState() }
        // App icons
        single { UserProvider(androidContext()) } bind UserHandleProvider::class
        single { ThemeStore() } binds arrayOf(IconScope::class, IconDispatcher::class)
        single { IconLoader(androidContext(), get(), get(), get<ThemeSource>().iconSize()) }
        single { ThemeHost() }
        single { ThemeSource(androidContext()) } bind ThemeAppearanceSource::class
        single { WallpaperThemeController() } bind IconThemeSource::class
        single { ThemedIconLoader(androidContext(), get(), get(), get(), get(), get(), get()) } binds arrayOf(Pipeline::class, ThemedIconSource::class)
        single { IconRepository(IconProvider(androidContext()), get()) }
        single { LauncherActivities(androidContext().getSystemService(LauncherApps::class.java), get()) }
        single { IconPackContext(androidContext(), androidContext().packageManager, IconPackFactory(androidContext().packageManager)) }
        single<TimeSource> { SystemTimeSource(androidContext(), Clock.systemDefaultZone()) }
        single { ScreenRegistry(androidContext()) } bind ScreenRegistryHost::class
        single { ClockUpdater(androidContext(), get(), get()) }
        single { PurchaseSource(get()) }
        single { PremiumManager(get()) }
        single { AppConfig(androidContext().getSharedPreferences("app_config", Context.MODE_PRIVATE)) }
        single { TipDispatcher() }
        single {
            OnboardingManager(FeatureFlags(true), get(), PreferenceManager.getDefaultSharedPreferences(androidContext()),
                get<PremiumManager>(), get(), DialogRouter(), EventTracker(), Analytics(), LauncherCallbacks())
        }
        single { BillingClient() }
        single<PurchaseOwnership> { DefaultPurchaseOwnership(get()) }
        single { PurchaseRemoteConfig(get()) }
        single<FairPricesSource> { DeviceCountrySource(androidContext()) }
        // First start
        single { OnboardingRepository(androidContext().getSharedPreferences("onboarding", Context.MODE_PRIVATE)) }
        factory { FirstStartViewModel(get()) }
        single { OnboardingDefaults(true, true, true, true, true, true) }
        single { LinkHandler() }
        single { ThemeColors(androidContext()) }
        single { PlayerConfig(androidContext()) }
        single { VideoConfig(initialHeightRatio = 0.6f, initialPositionRatio = 0.15f, maxHeightRatio = 1f) }
        factory { StepState() }
        factory { DeviceState() }
        factory { MetricsState() }
        // Layers of the home screen
        single { LayerSession() }
        single { ItemRepository() }
        single { LayerStateHolder(get()) }
        single { LayerTracker() }
        single<LayerRegistry> { LayerRegistryImpl() }
        single<ListenerSource> { ListenerSourceImpl() }
        single<ParserProvider> { AppScope() }
        // Widgets
        single { WidgetProviderRef(AppWidgetHost(androidContext(), WidgetProviderRef.HOST_ID), AppWidgetManager.getInstance(androidContext())) }
        factory<ViewBinder> { ViewBinderImpl() }
        factory {
            LayerDependencies(LazyValue { get<LayerSession>() }, LazyValue { get<LayerStateHolder>() }, androidContext(),
                PreferenceManager.getDefaultSharedPreferences(androidContext()), get(), get(), get(), get(), get(), get())
        }
    })
}
