package app.launcher

import android.content.ComponentName
import android.os.UserHandle

/** An app's launcher activity for a user. */
open class AppEntry(val componentName: ComponentName, val user: UserHandle?)
