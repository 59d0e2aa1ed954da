package app.launcher

/** Holds the renderer of generated icons, remade when icons are re-initialised. */
interface Pipeline {
    var renderer: IconTask

    fun createRenderer(): IconTask
}
