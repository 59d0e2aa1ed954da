package app.launcher;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * Animates the rows of a sheet's list.
 */
public final class SheetItemAnimator extends DefaultItemAnimator {
    /**
     * Overrides nothing, so rows get DefaultItemAnimator's animations.
     */
    public SheetItemAnimator(SheetHost host) {
    }
}
