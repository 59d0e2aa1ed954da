package app.launcher;

/**
 * The companion of the font cache.
 */
public final class CompanionHolder {
}
