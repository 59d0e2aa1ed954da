package app.launcher;

import android.animation.Animator;
import android.animation.ValueAnimator;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Turns an animator's end into a callback completion; mode 0 wraps a LottieAnimationView, any
 * other mode a ValueAnimator.
 */
public final class AnimatorCallbackListener extends SimpleAnimatorListener {
    public final TaskCallback callback;
    public final int mode;
    public final Object target;

    public AnimatorCallbackListener(Object obj, TaskCallback callback, int i) {
        this.mode = i;
        this.target = obj;
        this.callback = callback;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 0:
                LottieAnimationView lottieAnimationView = (LottieAnimationView) this.target;
                // Removing the listener first keeps a later run of the same animator from
                // completing the callback twice.
                lottieAnimationView.lottieDrawable.animator.removeListener(this);
                this.callback.complete(Dispatchers.INSTANCE);
                return;
            default:
                ValueAnimator valueAnimator = (ValueAnimator) this.target;
                valueAnimator.removeListener(this);
                this.callback.complete(Dispatchers.INSTANCE);
                return;
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // Only mode 1 treats cancel as completion; a Lottie target keeps waiting for its end
        // event.
        switch (this.mode) {
            case 1:
                ValueAnimator valueAnimator = (ValueAnimator) this.target;
                valueAnimator.removeListener(this);
                this.callback.complete(Dispatchers.INSTANCE);
                return;
            default:
                return;
        }
    }
}
