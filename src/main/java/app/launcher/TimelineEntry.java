/*
 * An interface with no members, used as Timeline's entry holder type.
 */
package app.launcher;

public interface TimelineEntry {
}
