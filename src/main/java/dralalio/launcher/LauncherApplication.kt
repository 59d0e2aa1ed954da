package dralalio.launcher

import android.app.Application
import app.launcher.AnalyticsManager
import app.launcher.ApplicationScope
import app.launcher.ModuleRegistry
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import app.launcher.WallpaperModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

/** Starts Koin with the app's modules. */
class LauncherApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@LauncherApplication)
            modules(ModuleRegistry.instance.modules + WallpaperModule.create().modules)
        }
        val analytics = get<AnalyticsManager>()
        get<ApplicationScope>().launch { analytics.initialize() }
    }

    override fun onTerminate() {
        stopKoin()
        super.onTerminate()
    }
}
