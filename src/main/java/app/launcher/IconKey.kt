package app.launcher

/** Names a generated or stored icon: its owner and id. */
data class IconKey(val owner: Any?, val id: Int) {
    companion object {
        /**
         * As a data class, keys with equal owner and id are equal.
         */
        fun create(item: ResourceItem) = IconKey(item.context, item.resourceId)
    }
}
