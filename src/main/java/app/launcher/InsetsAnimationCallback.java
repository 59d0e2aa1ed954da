package app.launcher;

import android.view.WindowInsets;

import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.List;

/**
 * Callback of a window-insets animation, kept under a view's tag: prepare, start, progress, end.
 * The field holds the insets last dispatched to it.
 */
public abstract class InsetsAnimationCallback {
    /**
     * Null until something sets it; nothing in this class assigns it.
     */
    public WindowInsets dispatchedInsets;

    /**
     * Calls come in the order prepare, start, progress (repeatedly), end.
     */
    public abstract void onPrepare();

    public abstract void onStart(WindowInsetsAnimationCompat.BoundsCompat bounds);

    /**
     * runningAnimations is a raw List, so implementers cast its elements.
     */
    public abstract void onProgress(WindowInsetsCompat insets, List runningAnimations);

    public abstract void onEnd();
}
