package app.launcher;

/**
 * Declares no fields or methods, so it carries no state.
 */
public final class ViewBlurFactory {
}
