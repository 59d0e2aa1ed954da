package app.launcher

/** The user's country as up to three sources tell it, most trusted first; null where one knows none. */
class PriceInfo(val primary: Source?, val secondary: Source?, val tertiary: Source?) {
  /** What one source says: the country in its payload. */
  class Source(val payload: Country)

  /** A country by its ISO 3166 code, upper case. */
  class Country(val key: String)
}
