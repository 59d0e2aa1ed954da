package app.launcher

import android.content.SharedPreferences

/** The wellbeing study the user takes part in: the stage reached, kept in [dataStore]. */
class WellbeingStudy(prefs: SharedPreferences) {
    val dataStore = DataStore(prefs)

    class State(val stage: Int) {
        // Makes a new State; a state is never changed in place.
        fun withStage(stage: Int) = State(stage)
    }

    class DataStore(private val prefs: SharedPreferences) {
        /** Stores what [transform] makes of the state; [commit] writes it at once. */
        fun update(commit: Boolean, transform: (State) -> State) {
            // A missing key reads as stage 0, so a new user starts there.
            val state = transform(State(prefs.getInt(KEY_STAGE, 0)))
            val edit = prefs.edit().putInt(KEY_STAGE, state.stage)
            // commit blocks until written and reports success; apply writes in the background.
            if (commit) edit.commit() else edit.apply()
        }
    }

    companion object {
        private const val KEY_STAGE = "dralalio.launcher.key.WELLBEING_STUDY_STAGE"

        /** Hands in the stage reached: the study goes on to the next. */
        fun submit(study: WellbeingStudy) = study.dataStore.update(true) { it.withStage(it.stage + 1) }
    }
}
