package app.launcher;

/**
 * A config fetched and ready to activate.
 */
public final class LoadedConfig {
}
