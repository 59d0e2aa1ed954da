package app.launcher;

/**
 * The one implementation the service list holds.
 */
public final class Plugin {
}
