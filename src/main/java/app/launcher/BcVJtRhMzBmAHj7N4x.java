package app.launcher;

import android.view.WindowInsets;

import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.List;

/**
 * Callback of a window-insets animation, kept under a view's tag: prepare, start, progress, end.
 * The field holds the insets last dispatched to it.
 */
public abstract class BcVJtRhMzBmAHj7N4x {
    public WindowInsets GQYRQbltsij;

    public abstract void SKpW3kC7lnof4vZ2qg3FxR();

    public abstract void IzBs8qbygJ47mARcpIQa4zuOb(WindowInsetsAnimationCompat.BoundsCompat bounds);

    public abstract void UQyZJZvpuXub15P0nOgzbhi(WindowInsetsCompat insets, List runningAnimations);

    public abstract void XHvPdwPdlm6ru();
}
