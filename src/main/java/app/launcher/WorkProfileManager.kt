package app.launcher

import android.os.UserHandle

/** The user's work profile. */
interface WorkProfileManager {
    /** The work profile, null where there is none. */
    fun workProfile(): UserHandle?
}
