package app.launcher;

/**
 * Palette settings.
 */
public final class PaletteOptions {
}
