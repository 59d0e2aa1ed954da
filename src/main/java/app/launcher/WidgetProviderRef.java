package app.launcher;

import android.app.Activity;
import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;

/**
 * The launcher's widget host and the widget manager its widgets are bound with.
 */
public final class WidgetProviderRef {
    /**
     * The id the system files this host's widgets under; changing it leaves widgets bound under
     * the old id.
     */
    public static final int HOST_ID = 1024;
    /**
     * Equal to HOST_ID but separate; configuration results arrive under this request code.
     */
    public static final int REQUEST_CONFIGURE = 1024;

    public final AppWidgetHost host;
    public final AppWidgetManager manager;

    public WidgetProviderRef(AppWidgetHost host, AppWidgetManager manager) {
        this.host = host;
        this.manager = manager;
    }

    /** The host starts listening for its widgets' updates: a call into the system's widget service. */
    public static void callRemote(WidgetProviderRef ref) {
        ref.host.startListening();
    }

    public static void callRemoteSilently(WidgetProviderRef ref) {
        ref.host.stopListening();
    }

    /** Opens the widget's configuration where CompatHelpers offers it; whether it did. */
    public boolean configure(Activity activity, int appWidgetId) {
        AppWidgetProviderInfo info = manager.getAppWidgetInfo(appWidgetId);
        // A deleted id or a provider with nothing to configure returns false without starting
        // anything.
        if (info == null || !CompatHelpers.isWidgetConfigurable(info)) {
            return false;
        }
        // No intent flags and no options; the result comes back to the activity under
        // REQUEST_CONFIGURE.
        host.startAppWidgetConfigureActivityForResult(activity, appWidgetId, 0, REQUEST_CONFIGURE, null);
        return true;
    }
}
