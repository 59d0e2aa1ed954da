package app.launcher;

import android.content.Context;

/**
 * Work done with a context, e.g. opening a link from it.
 */
public interface ContextFunction {
    /**
     * The result is untyped; callers cast it as they need.
     */
    Object invoke(Context context);
}
