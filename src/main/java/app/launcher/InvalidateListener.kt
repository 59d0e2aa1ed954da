/*
 * A single-callback interface, told when something is invalidated.
 */
package app.launcher

interface InvalidateListener {
    fun onInvalidate()
}
