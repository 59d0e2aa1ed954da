/*
 * Lists the built-in generated icon styles as a sealed hierarchy, each holding the option values
 * that style takes; IconRequestParser builds them from stored JSON. Every style is enabled by
 * default, and the two outline styles turn themselves off when DeviceInfo reports no outline
 * support.
 */
package app.launcher

import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig

/** A built-in icon pack of generated icons: its style and that style's options. */
sealed class IconRequest {
    /**
     * Open so a style can turn itself off; the base answers false.
     */
    open val isDisabled: Boolean
        get() = false

    data class Material(val shade: AnyconsConfig.Material.Shade, val thickness: AnyconsConfig.Material.Thickness) : IconRequest()

    data class Sticker(val colorPalette: AnyconsConfig.Sticker.ColorPalette) : IconRequest()

    data class Dots(val shape: AnyconsConfig.Dots.Shape, val colorPalette: AnyconsConfig.Dots.ColorPalette) : IconRequest()

    data class Outline(val fillType: AnyconsConfig.Outline.FillType, val thickness: AnyconsConfig.Outline.Thickness) : IconRequest() {
        /**
         * Recomputed on each read, since the getter calls DeviceInfo every time rather than
         * storing the answer.
         */
        override val isDisabled get() = !DeviceInfo.supportsOutlineIcons()
    }

    data class Watercolor(val colorPalette: AnyconsConfig.Watercolor.ColorPalette) : IconRequest()

    data class Marble(val colorPalette: AnyconsConfig.Marble.ColorPalette) : IconRequest()

    data class Bright(val colorPalette: AnyconsConfig.Bright.ColorPalette) : IconRequest()

    /**
     * A plain class rather than a data class, so two Default instances are not equal to each
     * other; it takes no options.
     */
    class Default : IconRequest()

    data class OutlineChroma(
        val thickness: AnyconsConfig.OutlineChroma.Thickness,
        val colorPalette: AnyconsConfig.OutlineChroma.ColorPalette,
    ) : IconRequest() {
        override val isDisabled get() = !DeviceInfo.supportsOutlineIcons()
    }
}
