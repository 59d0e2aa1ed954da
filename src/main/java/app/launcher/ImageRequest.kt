package app.launcher

import android.content.Context

/** An image to load from [data] (a drawable or an address) into [target]. */
class ImageRequest(val context: Context, val data: Any?, val target: ImageTarget?)
