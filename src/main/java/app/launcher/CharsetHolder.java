package app.launcher;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The charset of the program's strings.
 */
public final class CharsetHolder {
    /**
     * Fixed rather than the platform default, so bytes read the same on every device.
     */
    public static final Charset charset = StandardCharsets.UTF_8;
}
