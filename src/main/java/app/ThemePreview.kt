package app

/** The theme preview itself: nothing to import. */
object ThemePreview : ImportAction
