/*
 * Marker subtype that adds no members of its own.
 */
package app.launcher;

public interface ExtendedMarker extends Marker {
}
