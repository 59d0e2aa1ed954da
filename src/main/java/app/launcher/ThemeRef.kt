package app.launcher

/** The theme a wallpaper comes from: a theme file by id, a collection, or a theme definition. */
sealed interface ThemeRef
