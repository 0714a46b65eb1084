package unnamed

import app.daltatix.BuildConfig
import java.net.URI

/**
 * The portal that the route patterns (UrlRoute) name. They were written for a placeholder host
 * (homesite.example) while the container loads BuildConfig.WEB_ENDPOINT: [onPortal] puts the
 * portal's domain in the placeholder's place and keeps the rest of each pattern as written.
 */
object PortalRoutes {
    /** The web endpoint's host without its first label: "m.listings.example" gives "listings.example". */
    private val domain: String = URI(BuildConfig.WEB_ENDPOINT).host.substringAfter('.')

    @JvmStatic fun onPortal(pattern: String): String {
        val host = domain.replace(".", "\\.")
        return pattern.replace("homesite\\.example", host).replace("homesite.example", host)
    }
}
