package app.launcher

/** Refreshes with the given block; force makes it refresh what is still fresh. */
class RefresherImpl(private val load: suspend (Boolean) -> Unit) : Refresher {
    suspend fun refresh(force: Boolean) = load(force)
}
