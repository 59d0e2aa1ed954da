package app.launcher;

import android.content.Context;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

public final class AttributeResolver {
    private AttributeResolver() {
    }

    /** The color that the context's theme gives the attribute. */
    public static int resolveColorAttr(Context context, int attr) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        return value.resourceId != 0 ? ContextCompat.getColor(context, value.resourceId) : value.data;
    }

    /** resolveColorAttr in Kotlin's default-arguments form; value and defaults are left unread. */
    public static int resolveAttr(Context context, int attr, Object value, int defaults) {
        return resolveColorAttr(context, attr);
    }
}
