package app.launcher

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Publishes the first-start screen's state, read from what the onboarding saved. */
class FirstStartViewModel(repository: OnboardingRepository) {
    /**
     * Seeded once at construction and true while onboarding is not done.
     */
    val stateFlow: StateFlow<OnboardingState?> = MutableStateFlow(OnboardingState(!repository.isDone))
}
