package unnamed

import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.fenlelia.habitaclia.home.presentation.HomeActivity

/**
 * Takes what the home view model's uiState hands over: each loaded state sets the screen's
 * content again (ComposeScreenLambda 12), each screen to open is opened.
 */
class HomeStateCollector(
    val activity: HomeActivity,
    val bannerText: MutableState<Any?>,
    val selectedIndex: MutableIntState,
    val kind: Int
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (value) {
            is HomeUiState -> {
                val content = ComposeScreenLambda(activity, value, bannerText, selectedIndex, 12) as Any
                activity.setContent { AppTheme { (content as @Composable () -> Unit)() } }
            }
            is HomeNavigation -> HomeRouter.open(activity, value)
        }
        return Unit
    }
}
