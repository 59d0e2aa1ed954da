package app.launcher;

import android.view.View;

/**
 * The view helper for Android versions before 11.
 */
public class ViewHelperBase {
    /**
     * Final: the helper stays bound to the view it was made for.
     */
    public final View view;

    public ViewHelperBase(View view) {
        this.view = view;
    }
}
