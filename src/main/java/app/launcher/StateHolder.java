/*
 * Two public, mutable slots of any type, named current and pending.
 */
package app.launcher;

public final class StateHolder {
    public Object current;
    public Object pending;
}
