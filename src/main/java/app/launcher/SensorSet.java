package app.launcher;

/**
 * The sensors an event is about.
 */
public final class SensorSet {
}
