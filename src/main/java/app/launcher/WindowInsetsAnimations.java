/*
 * Walks a view tree to deliver window-insets animation events to callbacks kept in each view's
 * tag. Prepare walks the whole tree and gives every callback the insets. Start, progress and end
 * stop at the first view in each branch that has a callback, so callbacks nested below it get none
 * of those. Views without a matching tag are skipped, but their children are still searched.
 */
package app.launcher;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import dralalio.launcher.R;

import java.util.List;

public final class WindowInsetsAnimations extends InsetsAnimation {
    /**
     * The first control point's y of 1.1 lies above the end value, so progress rises slightly past
     * 1 before settling at 1.
     */
    public static final PathInterpolator OVERSHOOT_INTERPOLATOR = new PathInterpolator(0.0f, 1.1f, 0.0f, 1.0f);
    public static final DecelerateInterpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator();
    public static final AnimationSpec DEFAULT_SPEC = new AnimationSpec(0);

    public static void dispatchApplyInsets(View view, WindowInsetsAnimationCompat animation, WindowInsets insets, boolean forceApply) {
        InsetsAnimationCallback callback = getAnimationCallback(view);
        if (callback != null) {
            // Every callback found records the insets, whether or not it is prepared.
            callback.dispatchedInsets = insets;
            // Only the first callback on the way down gets prepared.
            if (!forceApply) {
                callback.onPrepare();
                forceApply = true;
            }
        }

        // Children are searched whether or not this view had a callback. forceApply is local, so a
        // sibling branch that has not yet met a callback can still prepare its own.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int count = group.getChildCount();
            int i = 0;
            while (true) {
                if (i >= count) {
                    break;
                }
                dispatchApplyInsets(group.getChildAt(i), animation, insets, forceApply);
                i++;
            }
        }
    }

    public static void dispatchInsetsAnimation(View view, WindowInsetsAnimationCompat animation, WindowInsetsAnimationCompat.BoundsCompat bounds) {
        InsetsAnimationCallback callback = getAnimationCallback(view);
        if (callback != null) {
            // Descent stops here, so children of a view with a callback never get onStart; the
            // progress and end walks below stop the same way.
            callback.onStart(bounds);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int count = group.getChildCount();
            for (int i = 0; i < count; i++) {
                dispatchInsetsAnimation(group.getChildAt(i), animation, bounds);
            }
        }
    }

    public static WindowInsets applyWindowInsetsSafely(View view, WindowInsets insets) {
        // A view carrying an apply-insets listener tag gets the insets back unchanged instead of
        // running its own onApplyWindowInsets.
        if (view.getTag(R.id.tag_on_apply_window_listener) != null) {
            return insets;
        }
        return view.onApplyWindowInsets(insets);
    }

    public static void dispatchAnimationUpdate(View view, WindowInsetsCompat insets, List runningAnimations) {
        InsetsAnimationCallback callback = getAnimationCallback(view);
        if (callback != null) {
            callback.onProgress(insets, runningAnimations);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int count = group.getChildCount();
            for (int i = 0; i < count; i++) {
                dispatchAnimationUpdate(group.getChildAt(i), insets, runningAnimations);
            }
        }
    }

    public static void dispatchAnimationEnd(View view, WindowInsetsAnimationCompat animation) {
        InsetsAnimationCallback callback = getAnimationCallback(view);
        if (callback != null) {
            callback.onEnd();
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int count = group.getChildCount();
            for (int i = 0; i < count; i++) {
                dispatchAnimationEnd(group.getChildAt(i), animation);
            }
        }
    }

    public static InsetsAnimationCallback getAnimationCallback(View view) {
        Object tag = view.getTag(R.id.tag_window_insets_animation_callback);
        // Any other tag value, or no tag, counts as no callback.
        if (tag instanceof InsetsAnimationCallbackTag) {
            return ((InsetsAnimationCallbackTag) tag).callback;
        }
        return null;
    }

    public WindowInsetsAnimations(int typeMask, Interpolator interpolator, long durationMillis) {
        super(typeMask, interpolator, durationMillis);
    }
}
