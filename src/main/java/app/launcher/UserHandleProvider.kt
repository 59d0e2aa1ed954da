package app.launcher

import android.os.UserHandle

/** The device's users: the one the launcher runs as, and the others by serial number. */
interface UserHandleProvider {
    val currentUser: UserHandle

    /**
     * Null where no user has that serial number.
     */
    fun getUserForSerialNumber(serialNumber: Long): UserHandle?
}
