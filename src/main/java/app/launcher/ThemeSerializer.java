package app.launcher;

/**
 * String helpers.
 */
public final class ThemeSerializer {
    private ThemeSerializer() {
    }

    /** prefix, value and suffix in a builder, to append more to. */
    public static StringBuilder format(long value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
