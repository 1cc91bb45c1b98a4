// Stand-in for androidx.compose.ui.platform.UriHandler (minified E0.m0_2): a = openUri; the platform one opens the URI in a browser.
package E0

import android.content.Context
import android.content.Intent
import android.net.Uri

interface m0_2 {
    fun a(uri: String)
}

/** androidx.compose.ui.platform.AndroidUriHandler: starts ACTION_VIEW for the URI. */
class AndroidUriHandler(private val context: Context) : m0_2 {
    override fun a(uri: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
    }
}
