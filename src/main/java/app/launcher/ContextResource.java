package app.launcher;

import android.content.Context;

/**
 * A resource made for a context.
 */
public final class ContextResource {
    public final Context context;

    /**
     * Kept as given for the resource's whole life.
     */
    public ContextResource(Context context) {
        this.context = context;
    }
}
