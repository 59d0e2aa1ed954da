/*
 * Declares no fields, constructors or methods, so instances hold no state.
 */
package app.launcher;

public final class JobExecutor {
}
