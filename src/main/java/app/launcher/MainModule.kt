/*
 * Builds the app's Koin graph as one module wrapped in a ModuleBuilder. Each single is made once
 * on first lookup and shared, and each factory is made anew on every lookup. Each get() argument
 * resolves by the parameter's type, so the object a constructor receives depends on which
 * definition is registered for that type. Several definitions cast an interface lookup back to its
 * implementation, which ties them to the definitions above them. Only the database holder is built
 * eagerly, and it is the one definition with a close step.
 */
package app.launcher

import android.appwidget.AppWidgetHost
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.LauncherApps
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import com.android.billingclient.api.BillingClient
import dralalio.launcher.niagarald.NiagaraldServiceImpl
import dralalio.launcher.theming.WallpaperThemeController
import dralalio.launcher.usage.survey.SurveyController
import dralalio.launcher.usage.survey.SurveyStoreImpl
import java.time.Clock
import kotlin.system.exitProcess
import kotlinx.coroutines.runBlocking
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
import org.koin.dsl.onClose

/** Definitions of the home screen and onboarding. */
object MainModule {
    @JvmStatic
    fun create() = ModuleBuilder(module {
        // Clock.systemDefaultZone() fixes the zone at creation, so this shared clock keeps that
        // zone if the device's zone changes later.
        single<TimeSource> { SystemTimeSource(androidContext(), Clock.systemDefaultZone()) }
        single { ClockUpdater(androidContext(), get(), get()) }
        single { PurchaseSource(get()) }
        single { PremiumManager(get()) }
        // This named file goes straight to AppConfig and is not registered, so a bare
        // SharedPreferences lookup never returns it.
        single { AppConfig(androidContext().getSharedPreferences("app_config", Context.MODE_PRIVATE)) }
        single { TipDispatcher() }
        single {
            // FeatureFlags, DialogRouter, EventTracker, Analytics and LauncherCallbacks are
            // constructed here for this manager alone, not taken from the graph.
            OnboardingManager(FeatureFlags(true), get(), get(),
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
        // Each injection of these factories gets its own fresh state object.
        factory { StepState() }
        factory { DeviceState() }
        factory { MetricsState() }
        // App icons
        single { UserProvider(androidContext()) } bind UserHandleProvider::class
        // One ThemeStore answers lookups for ThemeStore, IconScope and IconDispatcher alike.
        single { ThemeStore() } binds arrayOf(IconScope::class, IconDispatcher::class)
        single { ThemeHost() }
        single { IconRepository(IconProvider(androidContext()), get()) }
        single { LauncherActivities(androidContext().getSystemService(LauncherApps::class.java), get()) }
        // Layers of the home screen
        single { LayerSession() }
        single { ItemRepository() }
        single { LayerStateHolder(get()) }
        single { LayerTracker() }
        single<LayerRegistry> { LayerRegistryImpl() }
        single<ListenerSource> { ListenerSourceImpl() }
        // This single AppScope also serves as ParserProvider and ApplicationScope; each
        // get<ApplicationScope>() below receives it.
        single { AppScope() } binds arrayOf(ParserProvider::class, ApplicationScope::class)
        factory {
            // The session and state holder lookups sit inside lambdas given to LazyValue instead
            // of being resolved while this factory runs.
            LayerDependencies(LazyValue { get<LayerSession>() }, LazyValue { get<LayerStateHolder>() }, androidContext(),
                get(), get(), get(), get(), get(), get(), get())
        }
        // Secret commands, analytics and debug dumps
        single<SharedPreferences> { PreferenceManager.getDefaultSharedPreferences(androidContext()) }
        single<DialogHost> { DialogHostImpl() }
        // exitProcess ends the whole process with the given status code.
        single { ProcessExit { exitProcess(it) } }
        single { ModeController(get()) }
        single<InfoPresenter> { InfoPresenterImpl(androidContext()) }
        single<NiagaraldService> { NiagaraldServiceImpl(get()) }
        single<WidgetRepository> { WidgetRepositoryImpl(get(), get<ApplicationScope>()) }
        // The cast holds only while the WidgetRepository single above builds a
        // WidgetRepositoryImpl; any other implementation throws ClassCastException here and in
        // LayoutRestorer.
        single<WidgetHost> { WidgetHostImpl(androidContext(), get<WidgetRepository>() as WidgetRepositoryImpl, get()) }
        single<WidgetLayoutConfig> { WidgetLayoutConfigImpl(get()) }
        // Tasks run on the main thread: each is posted through a new Handler on the main Looper.
        single { HomeScreen(get(), get(), SerialExecutor { Handler(Looper.getMainLooper()).post(it) }) }
        single { LayoutSnapshots(get()) }
        factory { LayoutRestorer(get<WidgetRepository>() as WidgetRepositoryImpl) }
        single<ThemeController> { ThemeControllerImpl(get(), get(), androidContext(), get<ApplicationScope>()) }
        single<DebugFlags> { DebugFlagsImpl() }
        single<LauncherStatus> { LauncherStatusImpl(PreferenceStore(get())) }
        single<LockScreenSettings> { LockScreenSettingsImpl(PreferenceStore(get())) }
        single { NotificationStore() }
        single { NotificationRules(get()) }
        // The log viewer gets the shared NotificationStore, the same one whose entries
        // NotificationCenter.reapplyRules overwrites.
        single { NotificationCenter(NotificationCenter.LogViewer(androidContext(), get(), get())) }
        single<AppUsageTracker> { AppUsageTrackerImpl(androidContext()) }
        single<WorkProfileManager> { WorkProfileManagerImpl(androidContext()) }
        single { LauncherAppsSource(androidContext()) }
        single<ErrorReporter> { ErrorReporterImpl(androidContext()) }
        single { IconCacheImpl() } bind IconCache::class
        single { WorkScheduler(get()) }
        single { PurchaseFlags(get(), get(), get()) }
        factory { DeveloperTools() }
        factory { ExperimentalFeature() }
        factory { DiagnosticsSource(androidContext()) }
        single { DebugExporter(androidContext()) }
        single<CrashReporter> { CrashReporterImpl(get()) }
        single<AppRepository> { AppRepositoryImpl(get()) }
        // The same cast rule as for the widget repository applies: AppRepository must be built as
        // AppRepositoryImpl.
        single<SearchIndex> { SearchIndexImpl(get<AppRepository>() as AppRepositoryImpl) }
        single { OnboardingController(androidContext(), get()) }
        single<HapticsManager> { HapticsManagerImpl(androidContext(), get()) }
        single<LayoutFlags> { LayoutFlagsImpl(get()) }
        single { RemoteFlags(get(), get()) }
        single<CloudBackup> { CloudBackupImpl(androidContext(), get()) }
        single { SyncController(get(), get()) }
        single<UsagePermissionChecker> { UsagePermissionCheckerImpl(androidContext()) }
        factory { FeedbackPromptDeps(get(), get(), get(), get(), get<ApplicationScope>()) }
        factory { HomeTutorial(get()) }
        factory {
            ArcadeDeps(get(), get(), get(), get(), get<ApplicationScope>(),
                androidContext().getSharedPreferences("arcade_scores", Context.MODE_PRIVATE), get())
        }
        factory { IconShapePicker(get(), get()) }
        single<WellbeingParticipation> { WellbeingParticipationImpl(get()) }
        single { WellbeingStudy(get()) }
        single { ReminderScheduler(androidContext(), get()) }
        single<ScreenTimeRepository> { ScreenTimeRepositoryImpl(androidContext()) }
        single<Settings> { AppSettings(get()) }
        single { AnalyticsManager(androidContext(), get(), get()) } bind AnalyticsReporter::class
        single { ItemSource() }
        single<PermissionService> { PermissionServiceImpl(androidContext()) }
        // The app database, opened at start-up
        single(createdAtStart = true) { runBlocking(block = DatabaseStartupTask(0, androidContext())) as DatabaseHolder } onClose { it?.database?.close() }
        // Exposes the holder's database under its own type, so users need not go through
        // DatabaseHolder.
        single { get<DatabaseHolder>().database }
        single { SurveyController(SurveyStoreImpl(get())) }
        // No new object is made: IconThemeSource lookups return the WallpaperThemeController
        // instance.
        single<IconThemeSource> { get<WallpaperThemeController>() }
        // Widgets
        single { WidgetProviderRef(AppWidgetHost(androidContext(), WidgetProviderRef.HOST_ID), AppWidgetManager.getInstance(androidContext())) }
    })
}
