package app.launcher;

/**
 * The values of a config.
 */
public final class ConfigValues {
}
