package app.launcher

/** The renderer's styles are the built-in icon packs' requests. */
typealias OutlineIconStyle = IconRequest.Outline

/**
 * Aliases, not new types: equality and when-matching follow IconRequest.
 */
typealias MaterialIconStyle = IconRequest.Material
