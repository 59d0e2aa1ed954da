package app.launcher;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * View helpers.
 */
public final class ViewInflater {
    private ViewInflater() {
    }

    /** The layout inflated for the parent, not attached to it. */
    public static View inflate(ViewGroup parent, int layout) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
    }
}
