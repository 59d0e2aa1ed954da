/*
 * A theme reference that names a theme file by its id alone.
 */
package app.launcher

class ThemeFileRef(val id: String) : ThemeRef
