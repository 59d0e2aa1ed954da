package app.launcher

/** Builds [WorkConstraints]; work waits for the network unless told otherwise. */
class WorkConstraintsBuilder {
    /**
     * Always requires the network, and is typed as Any, so callers cast to WorkConstraints.
     */
    fun build(): Any = WorkConstraints(true)
}
