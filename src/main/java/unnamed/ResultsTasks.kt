package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import com.fenlelia.habitaclia.properties.presentation.PropertiesActivity

/** A page of the results chosen by the list (DispatchTask 16): the page [position] is loaded. */
class PageSelectionTask(val viewModel: SearchResultsViewModel, val position: Int, continuation: Any?, val kind: Int) : LoweredSuspendBlock() {
    override suspend fun run(): Any? {
        if (viewModel.isLoading) return Unit
        viewModel.currentPage = position
        viewModel.isLoading = true
        viewModel.sendEvent(LoadingStartedEvent)
        viewModel.loadSearch()
        return Unit
    }
}

/** The list reached its end (ComposeLambda2 7): the next page after [position] is loaded. */
class PropertiesPageAction(
    val viewModel: SearchResultsViewModel, val position: Int, val rangeStart: Int, val rangeEnd: Int, continuation: Any?, val kind: Int,
) : LoweredSuspendBlock() {
    /** ComposeLambda2 7 hands the screen's view model on as the ActionLauncher it is. */
    constructor(launcher: ActionLauncher, position: Int, rangeStart: Int, rangeEnd: Int, continuation: Any?, kind: Int) :
        this(launcher as SearchResultsViewModel, position, rangeStart, rangeEnd, continuation, kind)

    override suspend fun run(): Any? = PageSelectionTask(viewModel, viewModel.currentPage + 1, null, 2).run()
}

/** Another order chosen (CaseLambda 2): the results load again from the first page. */
class FavoritesAction(val viewModel: SearchResultsViewModel, val key: String, val value: String, continuation: Any?, val kind: Int) :
    LoweredSuspendBlock() {
    override suspend fun run(): Any? = PageSelectionTask(viewModel, 0, null, 2).run()
}

/** The order list's selection: the option's key and value. */
class SortSelection(val key: String, val value: String)

/** A page of the list's pager; [PageState] is the selected one. */
open class PageEvent
class PageState(val position: Int) : PageEvent()

/**
 * The top bar follows the list (ComposeLambda 21): it hides while the list scrolls down and shows
 * again when it scrolls up; the last index and offset seen are kept in [index] and [offset].
 */
class ScrollEffectBlock(
    val listState: LazyListState, val offset: MutableIntState, val index: MutableIntState, val showToolbar: MutableState<Any?>,
    continuation: Any?, val kind: Int,
) : LoweredSuspendBlock() {
    override suspend fun run(): Any? {
        snapshotFlow { listState.firstVisibleItemIndex to listState.firstVisibleItemScrollOffset }.collect { (i, o) ->
            val down = i > index.intValue || (i == index.intValue && o > offset.intValue)
            val up = i < index.intValue || (i == index.intValue && o < offset.intValue)
            if (down) showToolbar.value = false else if (up) showToolbar.value = true
            index.intValue = i
            offset.intValue = o
        }
        return Unit
    }
}

/** The results screen's buttons: kind 7 goes back (closes the screen), kind 0 retries the load. */
class PropertiesAction(val activity: PropertiesActivity, val first: Any?, val second: Any?, val kind: Int) : () -> Unit {
    constructor(activity: PropertiesActivity, kind: Int) : this(activity, null, null, kind)

    override fun invoke() {
        when (kind) {
            0 -> activity.getViewModel().launchTask(PageSelectionTask(activity.getViewModel(), 0, null, 2))
            else -> activity.finish()
        }
    }
}

/** The results' top bar is ComposeScreenLambda 16. */
typealias PropertiesTopBar = ComposeScreenLambda

/** A new search from the results (SuspendTask 15): its header shows at once and its first page loads. */
class SearchHeaderState(title: String, subtitle: String) : PropertiesDataEmpty(title, title, subtitle, null)

fun SearchResultsViewModel.setState(state: PropertiesData) = emitResult(state)

var SearchResultsViewModel.page: Int
    get() = pageIndex
    set(value) {
        pageIndex = value
    }

var SearchResultsViewModel.searchUrl: String
    get() = apiUrl
    set(value) {
        apiUrl = value
    }

fun SearchResultsViewModel.loadPage() = launchTask(ResultsJob {
    isLoading = true
    loadSearch()
})

val SearchResultsViewModel.analytics: AnalyticsTracker2 get() = searchViewModelState

class LinkLauncher(val opener: Any, val context: android.content.Context)

val SearchResultsViewModel.linkLauncher: LinkLauncher
    get() = LinkLauncher(DefaultUrlOpener(), KoinHolder.application!!.get<android.content.Context>())

/** The results' map (ReferenceInvoker 10): the portal's map page of the search (UrlRoute.PropertyMap), opened in the container. */
val SearchResultsViewModel.mapUrl: String
    get() = app.daltatix.BuildConfig.WEB_ENDPOINT + apiUrl.removePrefix("listados/").substringBefore(".api") + "/vistamapa.htm"

typealias DefaultLinkOpener = DefaultUrlOpener

/** The launcher's context is the application's: the container starts in a new task. */
fun DefaultUrlOpener.open(context: android.content.Context, url: String, flags: Int?) = open(context, url, flags ?: android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
