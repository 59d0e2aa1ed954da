package app.launcher

import android.content.Context
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/** Definitions of the home screen and onboarding. */
object MainModule {
    @JvmStatic
    fun create() = ModuleBuilder(module {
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
    })
}
