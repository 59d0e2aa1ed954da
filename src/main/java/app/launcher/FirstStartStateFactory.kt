package app.launcher

import kotlinx.coroutines.flow.MutableStateFlow

/** Makes the first-start screen's navigation state flow ([kind] 19, its one case). */
class FirstStartStateFactory(kind: Int, private val fragment: FirstStartFragment) :
    () -> MutableStateFlow<NavigationState> {
    /**
     * Each call gives a new flow seeded with the fragment's current state.
     */
    override fun invoke() = MutableStateFlow(fragment.navigationState)
}
