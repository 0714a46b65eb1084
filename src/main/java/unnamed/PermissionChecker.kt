package unnamed

import android.net.Uri

/** A merged class of helpers; the WebView router reads a page's path through [extractPath]. */
class PermissionChecker {
    companion object {
        /** The path of [url] ("/alquiler-pisos.htm" for "https://m.host/alquiler-pisos.htm?x=1"), "" when it has none. */
        @JvmStatic fun extractPath(url: String): String = Uri.parse(url).path.orEmpty()
    }
}
