/*
 * An empty interface, implemented by ClockObserverImpl in this package.
 */
package app.launcher;

public interface ClockObserver {
}
