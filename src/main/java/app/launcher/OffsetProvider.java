package app.launcher;

import android.view.View;

/**
 * Where a child view starts and ends along the layout's axis, margins included.
 */
public interface OffsetProvider {
    /**
     * Both offsets include the child's margins along the axis.
     */
    int getStartOffset(View view);

    int getEndOffset(View view);
}
