/*
 * An interface without members: the segment type that Timeline methods take and return.
 */
package app.launcher;

public interface TimelineSegment {
}
