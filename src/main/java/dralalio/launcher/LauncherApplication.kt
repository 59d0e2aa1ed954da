/*
 * Starts Koin first, since the later get calls resolve AnalyticsManager and ApplicationScope from
 * the started modules, then points Lottie's network cache at the adapter's directory and starts
 * analytics on the application scope.
 */
package dralalio.launcher

import android.app.Application
import app.launcher.AnalyticsManager
import app.launcher.AnimationFetcher
import app.launcher.ApplicationScope
import app.launcher.ModuleRegistry
import app.launcher.NetworkCacheAdapter
import com.airbnb.lottie.Lottie
import com.airbnb.lottie.LottieConfig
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
            // Both module lists are joined into one list, so a single start sees every definition.
            modules(ModuleRegistry.instance.modules + WallpaperModule.create().modules)
        }
        // Lottie caches the animations it fetches where NetworkCacheAdapter keeps them.
        val cache = NetworkCacheAdapter(0, AnimationFetcher(this))
        Lottie.initialize(LottieConfig.Builder().setNetworkCacheProvider { cache.networkCacheDir }.build())
        // Resolved here on the main thread; only initialize runs in the launched coroutine, which
        // onCreate does not wait for.
        val analytics = get<AnalyticsManager>()
        get<ApplicationScope>().launch { analytics.initialize() }
    }

    override fun onTerminate() {
        // Koin is stopped before the platform's own teardown runs.
        stopKoin()
        super.onTerminate()
    }
}
