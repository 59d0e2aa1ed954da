package app.launcher;

/**
 * How a theme overrides hiding the favourites' labels.
 */
public enum HideFavoritesLabelsOverride {
}
