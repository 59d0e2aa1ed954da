package app.launcher

/** How generated icons look: the icon style, on a dark or light theme, in the theme's colour. */
class IconTask(val config: IconRequest, val isDarkTheme: Boolean, val themeColors: Int)
