/*
 * Casts the repository source to ParserSource, gets its parser, then throws IllegalStateException.
 */
package app.launcher

import dralalio.launcher.themes.ThemesActivity

private suspend fun loadThemeList(themeRepository: ThemeRepository, activity: ThemesActivity) {
    (themeRepository.source as ParserSource).getParser()
    throw IllegalStateException("disabled")
}
