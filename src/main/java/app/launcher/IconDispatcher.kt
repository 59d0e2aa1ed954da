package app.launcher

/** What icon themes are handed when they make an icon. */
interface IconDispatcher
