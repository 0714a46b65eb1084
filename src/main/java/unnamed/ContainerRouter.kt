package unnamed

import android.app.Activity
import com.fenlelia.habitaclia.container.router.ContainerWebViewResultCallback

class ContainerRouter(val activity: Activity, val onResult: (ContainerWebViewResultCallback) -> Unit) {
    companion object {
        /** The extra that carries the URL the container opens first. */
        const val START_URL_KEY = "START_URL"
    }
}
