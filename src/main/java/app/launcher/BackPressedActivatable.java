/*
 * An empty final class that defines no state or behaviour.
 */
package app.launcher;

public final class BackPressedActivatable {
}
