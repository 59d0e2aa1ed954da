/*
 * No fields or methods; only the implicit constructor exists.
 */
package app.launcher;

public final class DebugLauncher {
}
