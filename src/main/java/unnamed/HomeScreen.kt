package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.fenlelia.habitaclia.home.presentation.HomeActivity

/** The lowered call of the home screen (ThreeArgLambda 4): HomeScreenContent from the state and the handlers. */
object HomeScreen {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun render(
        modifier: Modifier?, state: HomeUiState, bannerText: MutableState<Any?>, selectedIndex: MutableIntState,
        onTabChange: Function2<*, *, *>, onLocationClick: Function2<*, *, *>, onOptionSelected: Function2<*, *, *>,
        onSearch: Invokable3, onMyAdClick: Function0<*>, onAdBannerClick: Function0<*>, onValuationToolClick: Function0<*>,
        onSellAgencyClick: Function0<*>, composer: Composer, changed: Int, defaults: Int,
    ) = callComposable(composer) {
        val dropdownExpanded = remember { mutableStateOf(false) }
        val location = LocationFieldState(state.addressPreview)
        HomeScreenContent(
            selectedIndex, onTabChange as Function2<Any?, Any?, Any?>, state.channels, state.usersQueries, state.users.index,
            dropdownExpanded, location, onLocationClick as Function2<Any?, Any?, Any?>, onSearch, location,
            onOptionSelected as Function2<Any?, Any?, Any?>, state, onMyAdClick as Function0<Unit>,
            onAdBannerClick as Function0<Unit>, onValuationToolClick as Function0<Unit>, onSellAgencyClick as Function0<Unit>
        )()
    }
}

typealias SearchLauncher = Invokable3

fun Invokable3.search(query: Any?, filters: Any?, origin: Any?) = invoke(query, filters, origin)

/**
 * The home screen's scaffold (ComposeScreenLambda 12): the top bar, the bottom bar and the content
 * drawn from the screen's state, on material3's Scaffold. The other slots stay empty on home.
 */
object SheetScaffolds {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun scaffold(
        modifier: Modifier?, messageHost: Any?, topBar: Any?, bottomBar: Any?, state: BottomSheetState, floatingAction: Any?,
        content: Any?, footer: Any?, onSize: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = callComposable(composer) {
        // The content is a remembered ComposableLambda: Kotlin's function-type cast counts it as arity 2, so it is called as one.
        Scaffold(
            modifier ?: Modifier,
            topBar = topBar as @Composable () -> Unit,
            bottomBar = bottomBar as @Composable () -> Unit,
        ) { padding -> Box(Modifier.padding(padding)) { (content as ComposableLambda)(state, currentComposer, 0) } }
    }
}

/** The home scaffold's fixed slots. */
object HomeComposables {
    @JvmField val TOP_SLOT: @Composable () -> Unit = {}
    @JvmField val MIDDLE_SLOT: @Composable () -> Unit = {}
    @JvmField val BOTTOM_SLOT: @Composable () -> Unit = {}
}

/**
 * Kind 1: the home screen's bottom bar, the app's tab bar with searchMode selected; another tab
 * opens its section of the portal in the container.
 */
class HomeActivityLambda(val activity: HomeActivity, val kind: Int) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = callComposable(p1 as Composer) {
        val searchMode = activity.searchMode as MutableState<ContainerTab>
        ContainerScreen(searchMode) { tab ->
            if (tab != ContainerTab.Search) {
                searchMode.value = tab
                HomeRouter.openPage(activity, tab.section.value)
            }
        }
    }
}

typealias NavigationType = ContainerTab
