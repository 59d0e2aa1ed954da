package app.launcher;

import android.view.View;

public final class ViewBinderImpl implements ViewBinder {
    public View view;

    /**
     * Each call replaces the view held before; nothing else changes.
     */
    public void attach(View view) {
        this.view = view;
    }
}
