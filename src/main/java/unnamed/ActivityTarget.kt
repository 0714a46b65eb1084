package unnamed

import android.app.Activity
import android.content.Intent
import com.fenlelia.habitaclia.account.presentation.AccountActivity
import com.fenlelia.habitaclia.adinsertion.presentation.AdInsertionActivity
import com.fenlelia.habitaclia.container.router.ContainerWebViewResultCallback
import com.fenlelia.habitaclia.propertydetail.presentation.PropertyDetailActivity
import unnamed.routing.BackEvent

/**
 * The container's router (ContainerRouter), built with the container and its result callback. It is
 * the WebView router's target: NavigationHandler reads its parts as fields and posts on its buses,
 * and this router listens on them: a property's notes update opens the detail, an access request the
 * account or the ad insertion, a back event goes back in the container.
 */
class ActivityTarget(@JvmField val host: Activity, val onResult: (ContainerWebViewResultCallback) -> Unit) : NavigationTarget {
    @JvmField val logger: Logger2 = NoOpImplementation()
    @JvmField val routerRef: RouterRef = NoOpHandler()
    @JvmField val loginNavigator: LoginNavigator = DefaultLoginNavigator()

    @JvmField val notesBus = RouterBus<NotesUpdate> { update ->
        host.startActivity(Intent(host, PropertyDetailActivity::class.java).putExtra("property_arguments", update))
    }

    @JvmField val accountBus = RouterBus<AccessRequest> { request ->
        val screen = if (request.origin == AccessOrigin.AD_INSERTION) AdInsertionActivity::class.java else AccountActivity::class.java
        host.startActivity(Intent(host, screen))
    }

    @Suppress("DEPRECATION")
    @JvmField val backBus = RouterBus<BackEvent> { host.onBackPressed() }

    /** While the container is neither finishing nor destroyed. */
    fun isActive(): Boolean = !host.isFinishing && !host.isDestroyed

    companion object {
        /** The extra that carries the URL the container opens first. */
        const val START_URL_KEY = "START_URL"
    }
}

typealias ContainerRouter = ActivityTarget

/** A bus of the container's router: what is posted goes to its listener. */
class RouterBus<T>(private val listener: (T) -> Unit) {
    fun post(event: T) = listener(event)
}
