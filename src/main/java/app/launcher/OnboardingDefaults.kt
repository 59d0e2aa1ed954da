package app.launcher

/** The six onboarding choices a first start saves, each on or off. */
data class OnboardingDefaults(
    val first: Boolean,
    val second: Boolean,
    val third: Boolean,
    val fourth: Boolean,
    val fifth: Boolean,
    val sixth: Boolean,
)
