/*
 * An empty interface that declares no methods.
 */
package app.launcher;

public interface ScheduledTask {
}
