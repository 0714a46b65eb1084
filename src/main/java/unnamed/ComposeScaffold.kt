package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Hands the screens' lowered scaffold calls on to the real material3 Scaffold: the top bar, the
 * bottom bar followed by the footer, the message host as snackbar host and the floating action.
 */
object Scaffolds {
    @JvmStatic
    fun scaffold(
        modifier: Modifier?, messageHost: SnackbarHostState?, topBar: Any?, bottomBar: Any?, state: Any?, floatingAction: Any?,
        content: Any?, footer: Any?, onSize: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = callComposable(composer) {
        Scaffold(
            modifier ?: Modifier,
            topBar = slot(topBar),
            bottomBar = { Column { slot(bottomBar)(); slot(footer)() } },
            snackbarHost = { if (messageHost != null) SnackbarHost(messageHost) },
            floatingActionButton = slot(floatingAction),
        ) { padding -> Box(Modifier.padding(padding)) { slot(content)() } }
    }

    @Suppress("UNCHECKED_CAST")
    private fun slot(lambda: Any?): @Composable () -> Unit = lambda as? @Composable () -> Unit ?: {}
}
