package app.launcher;

/**
 * Where a sheet stands.
 */
public enum SheetPosition {
    /**
     * The only position, so callers switching on it see no other value.
     */
    NEUTRAL
}
