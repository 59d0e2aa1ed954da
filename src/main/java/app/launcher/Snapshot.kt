package app.launcher

/** A stored value as read, with its hash and the version of the store it came from. */
class Snapshot(val value: Any?, val hashCode: Int, val version: Int)
