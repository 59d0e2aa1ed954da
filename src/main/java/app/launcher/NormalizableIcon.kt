package app.launcher

/** A drawable that says whether IconLoader may shrink it to the icon shape and give it a shadow. */
interface NormalizableIcon {
    fun shouldNormalize(): Boolean

    /**
     * This is queried apart from shouldNormalize, so an icon may be normalized without a shadow.
     */
    fun hasShadow(): Boolean
}
