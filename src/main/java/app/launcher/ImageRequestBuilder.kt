/*
 * Collects a request's data and target step by step, then builds an ImageRequest.
 */
package app.launcher

import android.content.Context

class ImageRequestBuilder(private val context: Context) {
    var data: Any? = null
    var target: ImageTarget? = null

    fun build() = ImageRequest(context, data, target)
}
