package unnamed

import android.app.Activity
import com.fenlelia.habitaclia.container.router.ContainerWebViewResultCallback

class ContainerRouter(val activity: Activity, val onResult: (ContainerWebViewResultCallback) -> Unit) {
    companion object {
        const val START_URL_KEY = "START_URL"
    }
}
