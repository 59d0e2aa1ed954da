package app.launcher

/** A widget on the home screen; flag 0x40 stretches it to the full width. */
class Widget(val id: Int, var flags: Int, var height: Int, var width: Int) {
    override fun toString() = "$id,$flags,$height,$width"

    companion object {
        /** The widgets of a layout as [toString] writes them, separated by semicolons. */
        fun parseAll(layout: String): List<Widget> = layout.split(';').filter { it.isNotEmpty() }.map {
            val (id, flags, height, width) = it.split(',').map(String::toInt)
            Widget(id, flags, height, width)
        }
    }
}
