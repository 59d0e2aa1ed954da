package app.launcher;

import android.view.View;

/**
 * A layout's children, and where its content area starts (getContentStart) and ends
 * (getContentEnd).
 */
public interface ItemAccessor {
    View getChildAt(int index);

    int getContentStart();

    /**
     * The content area lies between the start and this end.
     */
    int getContentEnd();
}
