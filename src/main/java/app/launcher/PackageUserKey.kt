package app.launcher

import android.os.UserHandle

/** A package as installed for a user. */
class PackageUserKey(val packageName: String, val user: UserHandle?)
