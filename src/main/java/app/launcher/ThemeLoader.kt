package app.launcher

/** Loads a theme part with the parser given. */
fun interface ThemeLoader<T> {
    /**
     * Returns a Result, so callers check for failure before reading the value.
     */
    fun load(parser: Parser): Result<T>
}
