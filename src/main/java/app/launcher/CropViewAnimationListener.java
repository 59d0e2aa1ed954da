/*
 * Adapts Android animator callbacks to a WallpaperCropView, with the mode fixed at construction
 * choosing which one event reaches the view. Mode 0 calls the view's onAnimationEnded when the
 * animation ends, and any other mode sets the view's animationStarted flag when it starts; repeat
 * and cancel change nothing.
 */
package app.launcher;

import android.animation.Animator;

import dralalio.launcher.theming.wallpapers.WallpaperCropView;

public final class CropViewAnimationListener implements Animator.AnimatorListener {

    // 0: notify the view when the animation ends; any other value: flag the view when it starts
    public final int mode;
    /**
     * Must be non-null, or the start callback (non-zero mode) or the end callback (mode 0) throws.
     */
    public final WallpaperCropView view;

    public CropViewAnimationListener(WallpaperCropView view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        final int mode = this.mode;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        final int mode = this.mode;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (mode) {
            case 0:
                break;
            default: {
                // The flag is only ever set to true here, never cleared.
                if (!view.animationStarted) {
                    view.animationStarted = true;
                }
                break;
            }
        }
    }

    /**
     * A cancelled animator still reports its end, so mode 0 also notifies the view after a cancel.
     */
    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (mode) {
            case 0: {
                view.onAnimationEnded();
                break;
            }
        }
    }

    private final void prepareCrop(Animator animator) {
    }

    private final void finishCrop(Animator animator) {
    }

    private final void resetCrop(Animator animator) {
    }

    private final void restoreCrop(Animator animator) {
    }

    private final void startCropAnimation(Animator animator) {
    }

    private final void cancelCropAnimation(Animator animator) {
    }
}
