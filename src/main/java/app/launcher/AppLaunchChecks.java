/*
 * An empty final class that declares no checks, fields or methods.
 */
package app.launcher;

public final class AppLaunchChecks {
}
