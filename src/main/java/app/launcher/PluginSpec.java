package app.launcher;

/**
 * A service that has no implementation.
 */
public interface PluginSpec {
}
