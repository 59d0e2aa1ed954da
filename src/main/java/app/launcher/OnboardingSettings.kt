package app.launcher

/** The onboarding choices as saved once the first start is done. */
data class OnboardingSettings(
    val first: Boolean,
    val second: Boolean,
    val third: Boolean,
    val fourth: Boolean,
    val fifth: Boolean,
    val sixth: Boolean,
)
