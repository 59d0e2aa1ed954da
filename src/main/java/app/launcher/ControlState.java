/*
 * Three states, in ordinal order UNSET, ENABLED, DISABLED.
 */
package app.launcher;

public enum ControlState {
    UNSET,
    ENABLED,
    DISABLED
}
