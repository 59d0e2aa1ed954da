/*
 * An empty final class: it holds no entries and offers no methods.
 */
package app.launcher;

public final class ActionRegistry {
}
