package app.launcher

/** An app as the database keeps it. */
class AppRecord(val packageName: String, val className: String, val userSerial: Int, val flags: Int, val timestamp: Long)
