package app.launcher;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;

/**
 * A widget provider, with what its previews are made with.
 */
public final class WidgetInfoHolder {
    /**
     * All four are fixed at construction.
     */
    public final AppWidgetProviderInfo providerInfo;
    public final Context context;
    public final ThemedIconSource iconLoader;
    /**
     * The profile the provider belongs to, which its previews are made for.
     */
    public final UserInfo userInfo;

    public WidgetInfoHolder(AppWidgetProviderInfo providerInfo, Context context, ThemedIconSource iconLoader, UserInfo userInfo) {
        this.providerInfo = providerInfo;
        this.context = context;
        this.iconLoader = iconLoader;
        this.userInfo = userInfo;
    }
}
