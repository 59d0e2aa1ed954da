package app.launcher

import java.time.Clock
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.module

/** Definitions of the home screen and onboarding. */
object MainModule {
    @JvmStatic
    fun create() = ModuleBuilder(module {
        single<TimeSource> { SystemTimeSource(androidContext(), Clock.systemDefaultZone()) }
        single { ScreenRegistry(androidContext()) } bind ScreenRegistryHost::class
        single { ClockUpdater(androidContext(), get(), get()) }
    })
}
