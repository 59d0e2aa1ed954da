package app.launcher

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.URL

/** Loads images: a drawable as it is, an address by fetching and decoding it off the main thread. */
object ImageLoader {
    /** The drawable, once the target has it, or a [FailedResult]. */
    suspend fun execute(request: ImageRequest): Any = try {
        // Drawables pass straight through. Anything else is read as an address: null becomes
        // "null", a malformed URL, and so a FailedResult.
        val drawable = when (val data = request.data) {
            is Drawable -> data
            else -> withContext(DispatcherProvider.getIO()) {
                // decodeStream gives null for bytes that aren't an image, and that is turned into
                // an IOException too.
                URL(data.toString()).openStream().use { BitmapFactory.decodeStream(it) }
                    ?.let { BitmapDrawable(request.context.resources, it) } ?: throw IOException("No image at $data")
            }
        }
        // Called only on success, back in the caller's context after the IO switch.
        request.target?.onSuccess(drawable)
        drawable
    } catch (e: IOException) {
        // Only IOException becomes a FailedResult; other failures, cancellation included,
        // propagate.
        FailedResult(e)
    }
}

/**
 * Every context gets the same single loader object.
 */
fun imageLoaderOf(context: Context) = ImageLoader
