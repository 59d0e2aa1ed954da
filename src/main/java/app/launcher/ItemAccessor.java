package app.launcher;

import android.view.View;

/**
 * A layout's children, and where its content area starts (getItemCount) and ends
 * (getRemainingCount).
 */
public interface ItemAccessor {
    View getChildAt(int index);

    int getItemCount();

    int getRemainingCount();
}
