package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri

class DefaultUrlOpener {

    /** Opens the container at url; it does not build yet, so it is named by its class name. */
    fun open(context: Context, url: String, flags: Int) {
        val intent = Intent().setClassName(context, "com.fenlelia.habitaclia.container.presentation.view.ContainerActivity")
        intent.addFlags(flags)
        intent.data = Uri.parse(url)
        context.startActivity(intent)
    }
}
