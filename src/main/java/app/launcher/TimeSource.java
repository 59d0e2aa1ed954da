/*
 * A marker interface with no members; SystemTimeSource implements it.
 */
package app.launcher;

public interface TimeSource {
}
