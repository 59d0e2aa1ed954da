package app.launcher;

import kotlin.coroutines.Continuation;

/**
 * Presents a screen: builds what it shows from the screen and passes later updates on.
 */
public abstract class Presenter {
    public boolean interactive = true;
    /** The presenter that takes over what this one shows, if any. */
    public Presenter delegate;
    /** The error the presented screen shows, or null. */
    public String onError;

    public abstract Object createSheet(Screen screen, Continuation continuation);

    public abstract void applyPendingUpdate();

    public abstract boolean canAnimate();
}
