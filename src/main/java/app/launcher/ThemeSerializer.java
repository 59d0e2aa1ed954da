package app.launcher;

import dralalio.launcher.icon.icon_pack.anycons.AnyconsStyle;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * String helpers.
 */
public final class ThemeSerializer {
    private ThemeSerializer() {
    }

    /** prefix, value and suffix in a builder, to append more to. */
    public static StringBuilder format(long value, String prefix, String suffix) {
        // e.g. format(5, "x", "px") holds "x5px".
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static StringBuilder createBuilder(String prefix) {
        return new StringBuilder(prefix);
    }

    /**
     * Appends the style's name to an icon pack id; true when the id is then complete, as the style
     * has no options to follow it.
     */
    public static boolean appendAnycons(AnyconsStyle style, StringBuilder builder, List options) {
        // The name is appended either way; only the return value depends on options.
        builder.append(style.getSerialized());
        return options.isEmpty();
    }

    /**
     * Kotlin's joinTo: the items appended with the separator and prefix given; defaults is the
     * mask of the arguments left at their defaults (no postfix and no limit).
     */
    public static StringBuilder joinTo(List items, StringBuilder builder, String separator, String prefix, int defaults) {
        // defaults is not read: postfix "", limit -1 (none), truncation "..." and transform null
        // are fixed here.
        return CollectionsKt.joinTo(items, builder, separator, prefix, "", -1, "...", null);
    }
}
