package app.launcher

/** An icon pack choice for the theme store: what gives items their icons, or null for none. */
class StoreEntry(val fetcher: IconFetcher?)
