package app.launcher

/** Icon packs by label, ignoring case. */
class IconPackComparator : Comparator<IconPack> {
    /**
     * Case is ignored, so labels that differ only in case compare equal.
     */
    override fun compare(first: IconPack, second: IconPack) = first.label.compareTo(second.label, ignoreCase = true)
}
