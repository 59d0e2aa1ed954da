package app.launcher

/** Names an icon: the package it belongs to, and the app or item within it. */
class IconCacheKey(val packageName: String, val tag: Any)
