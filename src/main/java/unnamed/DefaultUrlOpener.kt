/*
 * Launches ContainerActivity for a URL, carrying the address both as the intent's data and as an
 * extra, with the caller's flags added.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.fenlelia.habitaclia.container.presentation.view.ContainerActivity

class DefaultUrlOpener {

    /** Opens the container at url, which it reads under ContainerRouter.START_URL_KEY. */
    fun open(context: Context, url: String, flags: Int) {
        val intent = Intent(context, ContainerActivity::class.java)
        intent.addFlags(flags)
        // Uri.parse accepts any string without validating it.
        intent.data = Uri.parse(url)
        intent.putExtra(ContainerRouter.START_URL_KEY, url)
        context.startActivity(intent)
    }
}
