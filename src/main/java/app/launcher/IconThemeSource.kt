package app.launcher

/** Where the colours of themed icons come from. */
interface IconThemeSource
