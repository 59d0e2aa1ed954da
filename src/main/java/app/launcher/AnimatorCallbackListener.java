/*
 * Turns the end of an animation into a one-shot completion. When the watched animation finishes,
 * the listener detaches itself from its target and completes the callback with Unit. The mode
 * decides how target is cast and which events count, so target must match the mode or the cast
 * throws.
 */
package app.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.Unit;

public final class AnimatorCallbackListener extends AnimatorListenerAdapter {
    public final TaskCallback callback;
    /**
     * 0 means target is a LottieAnimationView, and any other value means a ValueAnimator. Only
     * mode 1 also completes on cancel.
     */
    public final int mode;
    public final Object target;

    public AnimatorCallbackListener(Object target, TaskCallback callback, int mode) {
        this.mode = mode;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 0:
                LottieAnimationView lottieAnimationView = (LottieAnimationView) this.target;
                // Removing itself before completing stops a later run of the same animation from
                // completing the callback again.
                lottieAnimationView.removeAnimatorListener(this);
                this.callback.complete(Unit.INSTANCE);
                return;
            default:
                ValueAnimator valueAnimator = (ValueAnimator) this.target;
                valueAnimator.removeListener(this);
                this.callback.complete(Unit.INSTANCE);
                return;
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        switch (this.mode) {
            case 1:
                ValueAnimator valueAnimator = (ValueAnimator) this.target;
                valueAnimator.removeListener(this);
                this.callback.complete(Unit.INSTANCE);
                return;
            default:
                return;
        }
    }
}
