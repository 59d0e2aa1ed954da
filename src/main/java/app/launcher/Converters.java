package app.launcher;

/**
 * Converts held values to the form they are shown in.
 */
public final class Converters {
    private Converters() {
    }

    /** The value as text; null stays null. */
    public static Object convert(Object value) {
        // Any object becomes its toString text, e.g. 42 becomes "42".
        return value == null ? null : value.toString();
    }
}
