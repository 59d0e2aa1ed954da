package app

/** What a theme preview asks to apply. */
sealed interface ImportAction
