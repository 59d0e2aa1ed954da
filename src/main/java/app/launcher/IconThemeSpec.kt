package app.launcher

import android.content.res.Resources

/** The stored choice of icon theme: an icon pack's package ("" for the built-in one), its style and shape. */
class IconThemeSpec(
    val packageName: String,
    val iconStyle: Int,
    val iconShape: Int,
    val userTime: Long?,
    val packResources: Resources,
)
