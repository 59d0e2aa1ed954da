package dralalio.launcher.icon.icon_pack.anycons

/** The options of each style of generated (Anycons) icons. */
class AnyconsConfig {
    class Material {
        enum class Shade { VIVID }

        enum class Thickness { BOLD }
    }

    class Sticker {
        enum class ColorPalette { APP_COLORS }
    }

    class Dots {
        enum class Shape { DOT }

        enum class ColorPalette { APP_COLORS }
    }

    class Outline {
        enum class FillType { NO_FILL }

        enum class Thickness { THIN, BOLD }
    }

    class Watercolor {
        enum class ColorPalette { APP_COLORS }
    }

    class Marble {
        enum class ColorPalette { WHITE }
    }

    class Bright {
        enum class ColorPalette { APP_COLORS }
    }

    class OutlineChroma {
        enum class Thickness { BOLD }

        enum class ColorPalette { APP_COLORS }
    }
}
