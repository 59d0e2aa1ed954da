package app.launcher

import android.content.Intent

/** Sets up the intent a link opens with ([kind] 1, its one case: in a task of its own). */
class LinkIntentOptions(kind: Int) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        // NEW_TASK lets startActivity run from a context that isn't an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
