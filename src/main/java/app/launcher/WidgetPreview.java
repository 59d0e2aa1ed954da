package app.launcher;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;

/**
 * The preview of a widget that has no preview image: its provider's icon.
 */
public final class WidgetPreview extends BitmapDrawable {
    public WidgetPreview(Context context, ThemedIcon icon, AppWidgetProviderInfo info) {
        // Only the icon's bitmap is used; info is not read here.
        super(context.getResources(), icon.bitmap);
    }
}
