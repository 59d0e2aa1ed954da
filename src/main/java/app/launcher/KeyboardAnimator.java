/*
 * An empty final class: no fields or methods, so no state.
 */
package app.launcher;

public final class KeyboardAnimator {
}
