package app.launcher

import android.content.Context
import android.os.Process
import android.os.UserHandle
import android.os.UserManager

/** The users as the system's UserManager knows them. */
class UserProvider(context: Context) : UserHandleProvider {
    private val userManager = context.getSystemService(UserManager::class.java)

    /**
     * Read once, when the provider is made; a process's user does not change.
     */
    override val currentUser: UserHandle = Process.myUserHandle()

    override fun getUserForSerialNumber(serialNumber: Long): UserHandle? =
        userManager.getUserForSerialNumber(serialNumber)

    /** The user profiles. */
    fun getUserCache(): List<UserHandle> = userManager.userProfiles

    /** The user's serial number, as the database stores it. */
    fun getUserId(user: UserHandle) = userManager.getSerialNumberForUser(user).toInt()

    /**
     * True only when every profile is unlocked and not in quiet mode; one locked or paused profile
     * gives false.
     */
    fun allProfilesAvailable() = userManager.userProfiles.all { userManager.isUserUnlocked(it) && !userManager.isQuietModeEnabled(it) }
}
