package app.launcher;

/**
 * An event handed on to a receiver.
 */
public final class EventData {
}
