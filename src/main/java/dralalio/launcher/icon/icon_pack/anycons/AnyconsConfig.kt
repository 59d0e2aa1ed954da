/*
 * Groups the enums of options for each icon style; the classes hold no state and only scope the
 * enums.
 */
package dralalio.launcher.icon.icon_pack.anycons

/** The options of each style of generated (Anycons) icons. */
class AnyconsConfig {
    class Material {
        enum class Shade { VIVID, DARK }

        /**
         * Material lists BOLD first and Outline lists THIN first, so the same name has a different
         * ordinal in each.
         */
        enum class Thickness { BOLD, THIN }
    }

    class Sticker {
        /**
         * Each ColorPalette is its own type, so same-named constants of different styles are not
         * interchangeable.
         */
        enum class ColorPalette { APP_COLORS, THEME_COLORS, CORAL }
    }

    class Dots {
        enum class Shape { DOT, DIAMOND }

        enum class ColorPalette { APP_COLORS, THEME_COLORS }
    }

    class Outline {
        enum class FillType { NO_FILL, FILL }

        enum class Thickness { THIN, BOLD }
    }

    class Watercolor {
        enum class ColorPalette { APP_COLORS, THEME_COLORS }
    }

    class Marble {
        enum class ColorPalette { WHITE, THEME_COLORS }
    }

    class Bright {
        enum class ColorPalette { APP_COLORS, THEME_COLORS }
    }

    class OutlineChroma {
        enum class Thickness { BOLD, THIN }

        enum class ColorPalette { APP_COLORS, THEME_COLORS }
    }
}
