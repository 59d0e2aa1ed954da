package app.launcher;

import android.os.Build;

/**
 * Which platform features this device's Android version has.
 */
public final class SdkFlags {
    /**
     * Read once when the class loads; API 30 is Android 11, 31 Android 12.
     */
    public static final boolean isAtLeastR = Build.VERSION.SDK_INT >= 30;
    public static final boolean isAtLeastS = Build.VERSION.SDK_INT >= 31;
    /** Widget feature flags (AppWidgetProviderInfo.widgetFeatures) exist from Android 9. */
    public static final boolean hasWidgetFeatures = Build.VERSION.SDK_INT >= 28;

    private SdkFlags() {
    }
}
