/*
 * A one-method interface that takes each event as EventData.
 */
package app.launcher;

/**
 * Takes events.
 */
public interface EventReceiver {
    void receive(EventData event);
}
