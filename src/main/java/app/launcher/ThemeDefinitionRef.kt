/*
 * A theme reference that loads a theme definition through its loader.
 */
package app.launcher

import dralalio.launcher.themes.ThemeDefinition

class ThemeDefinitionRef(val loader: ThemeLoader<ThemeDefinition>) : ThemeRef
