package app.launcher;

/**
 * A shared theme's colour as an RGB hex string; encoded as the bare string.
 */
public final class RgbHexString {
    /**
     * Kept as given; nothing here parses or checks the string.
     */
    public final String value;

    public RgbHexString(String value) {
        this.value = value;
    }
}
