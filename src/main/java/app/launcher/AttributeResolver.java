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
        // true follows references down to the final value.
        context.getTheme().resolveAttribute(attr, value, true);
        // resourceId is set for a colour resource; otherwise data holds the colour, 0 if
        // unresolved.
        return value.resourceId != 0 ? ContextCompat.getColor(context, value.resourceId) : value.data;
    }

    /** resolveColorAttr in Kotlin's default-arguments form; value and defaults are left unread. */
    public static int resolveAttr(Context context, int attr, Object value, int defaults) {
        return resolveColorAttr(context, attr);
    }

    /** Sets the dialog's title to the first text and gives the second, its message. */
    public static CharSequence buildMessage(Context context, int titleRes, DialogBuilder dialog, int messageRes) {
        // The title is set here as a side effect; only the message text is returned.
        dialog.setTitle(context.getText(titleRes));
        return context.getText(messageRes);
    }

    /** Sets the dialog's message and gives the text of its button; defaults is left unread. */
    public static CharSequence buildMessageWithLink(Context context, int messageRes, DialogBuilder dialog, int defaults,
            int buttonRes) {
        // The message is set here; the button text is returned for the caller.
        dialog.setMessage(context.getText(messageRes));
        return context.getText(buttonRes);
    }
}
