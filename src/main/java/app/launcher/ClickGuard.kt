package app.launcher

/** Lets the first tap through and ignores the ones after it. */
class ClickGuard {
    /**
     * Never reset, so a guard lets at most one tap through.
     */
    private var clicked = false

    fun tryClick(): Boolean {
        if (clicked) return false
        clicked = true
        return true
    }
}
