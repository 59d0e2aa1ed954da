package app.launcher;

import android.view.View;

/**
 * The view helper for Android 11 and later.
 */
public final class ViewHelperApi30 {
    /**
     * Not final, unlike ViewHelperBase's, so the view can be reassigned.
     */
    public View view;

    public ViewHelperApi30(View view) {
        this.view = view;
    }
}
