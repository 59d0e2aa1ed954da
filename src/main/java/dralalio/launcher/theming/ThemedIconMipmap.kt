package dralalio.launcher.theming

import app.launcher.IconColors

/** The colours that themed icons are drawn in. */
class ThemedIconMipmap(private val style: IconColors) {
    /**
     * Always the style given at construction; it never changes.
     */
    fun iconStyle() = style
}
