package app.launcher

import android.content.Context
import android.content.Intent
import android.net.Uri
import dralalio.launcher.R

/** Opens a legal page in the browser: [page] 0 the privacy policy, 1 the terms of service. */
class LegalLinkAction(
    private val context: Context,
    private val browser: Intent,
    private val options: LinkIntentOptions,
    private val page: Int,
) : () -> Unit {
    override fun invoke() {
        // Any page other than 0 opens the terms of service.
        val url = context.getString(if (page == 0) R.string.privacy_policy_url else R.string.terms_of_service_url)
        // Copies browser first, so setData leaves the shared intent untouched; options then add
        // its flags.
        context.startActivity(Intent(browser).setData(Uri.parse(url)).also(options))
    }
}
