package app.launcher

import android.content.Intent

/** Opens web links in the user's browser. */
class LinkHandler {
    /** The intent a link is opened with, before its address is set. */
    val browser: Intent
        get() = Intent(Intent.ACTION_VIEW).addCategory(Intent.CATEGORY_BROWSABLE)
}
