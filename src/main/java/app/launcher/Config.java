package app.launcher;

/**
 * The settings that values are converted with.
 */
public final class Config {
}
