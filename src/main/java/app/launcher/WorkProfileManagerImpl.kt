package app.launcher

import android.content.Context
import android.os.Process
import android.os.UserHandle
import android.os.UserManager

/** The user's work profile: the profile of this device's user other than the user's own. */
class WorkProfileManagerImpl(private val context: Context) : WorkProfileManager {
    /**
     * The first listed profile that isn't this process's user; null when the user has no other
     * profile.
     */
    override fun workProfile(): UserHandle? =
        context.getSystemService(UserManager::class.java).userProfiles.firstOrNull { it != Process.myUserHandle() }

    fun hasWorkProfile() = workProfile() != null
}
