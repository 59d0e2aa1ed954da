package app.launcher;

import java.util.List;

/**
 * The default font: its id is "fnt_" followed by these names joined with "_".
 */
public final class DefaultFonts {
    /**
     * Immutable; with just "default" the id is "fnt_default".
     */
    public static final List<String> names = List.of("default");
}
