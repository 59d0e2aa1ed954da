/*
 * Compares a given name with the device's manufacturer, ignoring case.
 */
package launcher;

import android.os.Build;

/** Facts about the device. */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static boolean isManufacturer(String name) {
        return name.equalsIgnoreCase(Build.MANUFACTURER);
    }
}
