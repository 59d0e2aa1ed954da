package app.launcher

/** A widget on the home screen; flag 0x40 stretches it to the full width. */
class Widget(@JvmField val id: Int, @JvmField var flags: Int, @JvmField var height: Int, @JvmField var width: Int) {
    @JvmField var packageName: String? = null
    @JvmField var className: String? = null
    @JvmField var user = 0L
    @JvmField var timestamp = 0L
    @JvmField var widgetId = 0
    @JvmField var label: String? = null
    @JvmField var normalizedLabel: NormalizedLabel? = null
    @JvmField var sectionLabel: String? = null
    @JvmField var alignment = 0

    /** A row of the Widget table: the widget's app, its id with the system, its label; width in percent, height in dp. */
    constructor(
        id: Int, packageName: String, className: String, user: Long, timestamp: Long, widgetId: Int, label: String,
        normalizedLabel: NormalizedLabel, sectionLabel: String, width: Int, height: Int, flags: Int,
    ) : this(id, flags, height, width) {
        this.packageName = packageName
        this.className = className
        this.user = user
        this.timestamp = timestamp
        this.widgetId = widgetId
        this.label = label
        this.normalizedLabel = normalizedLabel
        this.sectionLabel = sectionLabel
    }

    /**
     * Writes only id, flags, height and width; parseAll reads these four back, and the rest is not
     * kept.
     */
    override fun toString() = "$id,$flags,$height,$width"

    companion object {
        /** The widgets of a layout as [toString] writes them, separated by semicolons. */
        fun parseAll(layout: String): List<Widget> = layout.split(';').filter { it.isNotEmpty() }.map {
            // "3,64,200,100" is id 3, flags 0x40, height 200, width 100; fewer than four numbers
            // throws, and a non-number throws NumberFormatException.
            val (id, flags, height, width) = it.split(',').map(String::toInt)
            Widget(id, flags, height, width)
        }
    }
}
