package app.launcher

/** A store's value and the version its writes have reached. */
class StateSource(val value: Any?, private val version: Long) {
    fun counter() = Counter()

    inner class Counter {
        fun count() = version
    }

    companion object {
        /** Reads the stored value; locked tells whether the caller holds the write lock. */
        fun loadSnapshot(source: StateSource, locked: Boolean): Snapshot {
            val value = source.value
            // A null value hashes to 0. toInt keeps the low 32 bits, so a version past
            // Int.MAX_VALUE turns negative.
            return Snapshot(value, value?.hashCode() ?: 0, source.version.toInt())
        }
    }
}
