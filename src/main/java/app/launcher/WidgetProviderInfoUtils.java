package app.launcher;

import android.appwidget.AppWidgetProviderInfo;

/**
 * Fields of a widget provider's info that newer platforms added.
 */
public final class WidgetProviderInfoUtils {
    private WidgetProviderInfoUtils() {
    }

    public static int getFlags(AppWidgetProviderInfo info) {
        // Only for Android 9 and later, where widgetFeatures exists.
        return info.widgetFeatures;
    }

    /** The cells the widget asks for in height (Android 12); 0 where it asks for none. */
    public static int getMinCellSpan(AppWidgetProviderInfo info) {
        // Only for Android 12 and later, where targetCellHeight exists.
        return info.targetCellHeight;
    }
}
