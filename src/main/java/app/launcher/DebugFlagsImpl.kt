package app.launcher

/** Whether the debug aids show; [listeners] are told when it changes. */
class DebugFlagsImpl : DebugFlags {
    /**
     * Setting this does not itself tell listeners.
     */
    var enabled = false
    val listeners = ThemeListenerRegistry<Listener>()

    fun interface Listener {
        fun onChanged()
    }
}
