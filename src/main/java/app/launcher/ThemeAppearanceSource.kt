package app.launcher

interface ThemeAppearanceSource
