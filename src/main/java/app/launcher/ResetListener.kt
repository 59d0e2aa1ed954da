package app.launcher

interface ResetListener {
    fun onReset()
}
