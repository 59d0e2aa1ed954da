package app.launcher;

import android.view.View;

/**
 * The vertical bounds of a layout's children and of the space they sit in.
 */
public interface ChildBoundsSource {
    int getTopOffset(View view);

    int getBottomOffset(View view);

    int getTopPadding();

    int getRemainingSpace();

    View getChildAt(int index);
}
