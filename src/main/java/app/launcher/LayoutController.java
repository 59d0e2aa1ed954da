/*
 * An empty final class: it declares no fields or methods.
 */
package app.launcher;

public final class LayoutController {
}
