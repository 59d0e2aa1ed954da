/*
 * An empty final class: no fields, no methods, no view behaviour.
 */
package app.launcher;

public final class BlurView {
}
