package app.launcher

/** The first-start screen's state: [ready] while the onboarding is still to be completed. */
data class OnboardingState(val ready: Boolean)
