/*
 * Identifies an app activity for one user, usable as a map key: equality and hashing cover
 * component, handle and serial together.
 */
package app.launcher

import android.content.ComponentName
import android.os.UserHandle
import java.util.Objects

/** An app's activity for a user, the user given by handle or by serial number. */
class ComponentKey private constructor(componentName: ComponentName, user: UserHandle?, private val userSerial: Int) :
    AppEntry(componentName, user) {
    /**
     * A handle-based key stores -1 as its serial.
     */
    constructor(componentName: ComponentName, user: UserHandle) : this(componentName, user, -1)

    /**
     * A serial-based key has a null handle, so its toString shows the serial.
     */
    constructor(componentName: ComponentName, userSerial: Int) : this(componentName, null, userSerial)

    override fun equals(other: Any?) =
        other is ComponentKey && other.componentName == componentName && other.user == user && other.userSerial == userSerial

    override fun hashCode() = Objects.hash(componentName, user, userSerial)

    override fun toString() = "${componentName.flattenToShortString()}#${user ?: userSerial}"
}
