package app.launcher;

import kotlin.Lazy;

/**
 * The service lists, loaded on first use.
 */
public final class LazyHolder {
    /** The implementations of Plugin. */
    public static final Lazy primary = Delay.lazy(1, new ValueProvider(20));
    /** The implementations of PluginSpec: none. */
    public static final Lazy secondary = Delay.lazy(1, new ValueProvider(21));
}
