/*
 * A singleton whose only property, main, refers to DebugLog.
 */
package app.launcher

object AppLog {
    val main = DebugLog
}
