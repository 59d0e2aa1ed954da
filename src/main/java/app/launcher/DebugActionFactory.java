/*
 * Empty final class with no state and no methods.
 */
package app.launcher;

public final class DebugActionFactory {
}
