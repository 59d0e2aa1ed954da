/*
 * An empty final class that declares no members and does nothing.
 */
package app.launcher;

public final class ZoneOffsetHolderCompanion {
}
