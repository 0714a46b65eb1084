package unnamed

import kotlin.jvm.internal.FunctionBase

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.daltatix.R
import com.fenlelia.habitaclia.properties.presentation.PropertiesActivity
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.internal.ComposableLambda

// The results scaffold's slots (ComposeLambda 21): the top bar (ComposeScreenLambda 16), the list
// under its toolbar (AppComposeHelpers' ResultsScreen), and the load error with its retry.

/** The scaffold's footer: the load error with its retry (ThreeArgLambda 6), while the screen's state is no content. */
fun ActivityComposableSlot(activity: PropertiesActivity, query: MutableState<Any?>, location: MutableState<Any?>, kind: Int): Function2<Any?, Any?, Any?> =
    ResultsErrorSlot(activity, ThreeArgLambda(activity, query, location, kind))

class ResultsErrorSlot(val activity: PropertiesActivity, val body: ThreeArgLambda) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = callComposable(p1 as Composer) {
        val state by activity.viewModel.loadingState.collectAsState()
        if (state !is ViewStateContent<*> && state !== NoAction) body.invoke(null, currentComposer, 0)
    }
}

/** The scaffold's bottom bar: the results have none. */
class PropertiesSlot(val activity: PropertiesActivity, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = Unit
}

object PropertiesSlots {
    val floatingAction: Any? = null
}

/** The scaffold's content: the toolbar (filter, save search, map) over the list of rows. */
class PropertiesContent(
    val activity: PropertiesActivity, val onBack: Function0<Unit>, val messageHost: SnackbarHostState, val queryText: MutableState<Any?>,
    val locationText: MutableState<Any?>, val listState: LazyListState, val showToolbar: MutableState<Any?>,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = callComposable(p1 as Composer) {
        val viewModel = activity.viewModel
        activity.listState.state = listState
        val list = remember(activity) { composableLambdaInstance(-1401734211, true, ResultsList(activity, listState)) }
        val state by viewModel.loadingState.collectAsState()
        // The top bar's texts (ThreeArgLambda 6's sort and filters states): the chosen order and the search's filters.
        LaunchedEffect(state) {
            val content = (state as? ViewStateContent<*>)?.content
            queryText.value = viewModel.selectedSortOption?.label.orEmpty()
            locationText.value = (content as? PropertiesDataLoaded)?.emptyListTitle ?: (content as? PropertiesDataEmpty)?.subtitle ?: locationText.value
        }
        val filterOpen = activity.isFilterOpen
        Box {
            ResultsScreen(
                null, true, remember(viewModel) { ReferenceInvoker(0, viewModel, SearchResultsViewModel::class.java, "onMapClick", "onMapClick()V", 0, 10) },
                activity.isSaved.value == true, { viewModel.launchAction(SuspendActionLambda(viewModel, null, 0)) }, true,
                { filterOpen.value = filterOpen.value != true }, list, currentComposer, 0,
            )
            // The sort sheet: a chosen order goes through CaseLambda 2 (stored, the list loads again from page 0).
            if (filterOpen.value == true) {
                Surface(Modifier.align(Alignment.BottomCenter).fillMaxWidth(), shadowElevation = 8.dp) {
                    val selection = SortSelection("ordenar", viewModel.selectedSortOption?.value.orEmpty())
                    SortingOptions(SortingUiState(viewModel.sortOptions, viewModel.selectedSortOption), {}, { option: Any? ->
                        CaseLambda(2, activity, selection).invoke(option)
                        filterOpen.value = false
                    }, currentComposer, 0)
                }
            }
        }
    }
}

/**
 * The rows of the results (ResultsFilterPanel, which draws them with ThreadListItemContent and
 * reports their impressions), the loading row, and the next page once the last row shows.
 */
class ResultsList(val activity: PropertiesActivity, val listState: LazyListState) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = callComposable(p1 as Composer) {
        val rows = activity.scrollState
        val viewModel = activity.viewModel
        val open = ResultsRowCallbacks(activity, ResultsRowCallbacks.OPEN)
        val none = ResultsRowCallbacks(activity, ResultsRowCallbacks.NONE)
        Column {
            ResultsFilterPanel(
                rows, listState, none, activity.title.value.toString().isNotEmpty(), activity.isSaved.value == true, activity.title.value.toString(),
                null, {}, { viewModel.launchAction(SuspendActionLambda(viewModel, null, 0)) }, none, none,
                ResultsRowCallbacks(activity, ResultsRowCallbacks.FAVORITE_ADD), ResultsRowCallbacks(activity, ResultsRowCallbacks.FAVORITE_REMOVE),
                PropertiesEventHandler(activity, 0), open, PropertiesEventHandler(activity, 1), PropertiesEventHandler(activity, 2), ResultsRowCallbacks(activity, ResultsRowCallbacks.DISCARD),
                PropertiesAction(activity, 0), none, currentComposer, 0,
            )
            ComposeLambda2(8, LoadingListState(activity.isLoading.value == true, emptyList())).invoke(null, currentComposer, 0)
        }
        LaunchedEffect(listState) {
            snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }.collect { last ->
                val count = rows.size
                if (last != null && count > 0 && last >= listState.layoutInfo.totalItemsCount - 1 &&
                    activity.isLoading.value != true && activity.isEmpty.value != true
                ) {
                    ComposeLambda2(7, activity).invoke(count, listState.firstVisibleItemIndex, last)
                }
            }
        }
    }
}

private fun mutableStateOfAny(value: Any?): MutableState<Any?> = androidx.compose.runtime.mutableStateOf(value)

/**
 * The rows' callbacks: [OPEN] opens the row's property (the card, a carousel entry or the
 * promotion), [FAVORITE_ADD]/[FAVORITE_REMOVE] toggle a card's favourite, [DISCARD] discards a
 * card or brings a discarded one back; [NONE] does nothing.
 */
class ResultsRowCallbacks(val activity: PropertiesActivity, val kind: Int) :
    Invokable4, Invokable3, (Any?, Any?) -> Any?, (Any?) -> Any?, FunctionBase<Any?> {

    /** The arity Kotlin's function-type casts check: the favourite callbacks are cast to (item, index) -> Any?. */
    override val arity: Int get() = if (kind == FAVORITE_ADD || kind == FAVORITE_REMOVE) 2 else 1

    override fun invoke(a: Any?, b: Any?, c: Any?, d: Any?): Any? {
        when (kind) {
            OPEN -> {
                val property = listOf(d, c, b).firstNotNullOfOrNull { it as? PropertyItem ?: it as? PropertyUiModel }
                val id = (property as? PropertyItem)?.card?.id ?: (property as? PropertyUiModel)?.id
                if (id != null) activity.viewModel.sendEvent(OpenNotesEvent(id, a as? Int ?: 0))
            }
            DISCARD -> {
                val item = d as PropertyItem
                val index = b as Int
                val viewModel = activity.viewModel
                val type = if (c == 1) 1 else 0
                viewModel.launchTask(ResultsJob {
                    DiscardAttachmentsAction(
                        viewModel, FavoriteContext(ImageRef(id = item.card.id), item.trackingEvent), item.card.id.toIntOrNull() ?: index, 1, 0, index, type,
                    ).run()
                })
            }
        }
        return Unit
    }

    override fun invoke(a: Any?, b: Any?, c: Any?): Any? = Unit

    override fun invoke(item: Any?, index: Any?): Any? {
        val property = (item as CardItem).item
        val viewModel = activity.viewModel
        if (kind == FAVORITE_ADD || kind == FAVORITE_REMOVE) {
            viewModel.launchTask(ResultsJob {
                FavoriteToggleJob(
                    viewModel, FavoriteContext(ImageRef(id = property.card.id), property.trackingEvent), property.card.id, index as Int,
                    if (kind == FAVORITE_ADD) 0 else 1,
                ).run()
            })
        }
        return Unit
    }

    override fun invoke(value: Any?): Any? = Unit

    companion object {
        const val NONE = 0
        const val OPEN = 1
        const val FAVORITE_ADD = 2
        const val FAVORITE_REMOVE = 3
        const val DISCARD = 4
    }
}

/** A job of the results launched on their view model. */
class ResultsJob(val block: suspend () -> Unit) : LoweredSuspendBlock() {
    override suspend fun run(): Any? = block()
}

/** The load error with its retry. */
object ScreenParts {
    fun errorView(title: String?, message: String?, image: Int?, modifier: Modifier?, onRetry: Function0<Unit>, composer: Composer, changed: Int) =
        callComposable(composer) {
            Column((modifier ?: Modifier).fillMaxWidth().padding(16.dp)) {
                Text(title ?: stringResource(R.string.properties_error_text))
                if (message != null) Text(message)
                Button(onRetry, Modifier.padding(top = 8.dp)) { Text(stringResource(R.string.properties_error_retry)) }
            }
        }
}

/** The results' top bar: the title, the back button and the actions, lowered by the elevation given. */
object TopBars {
    val INSTANCE: TopBars get() = this

    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST")
    fun topBar(
        title: String, modifier: Modifier?, navigationIcon: Int, onBack: Function0<*>, actions: Any?, colors: Any?, elevation: Float,
        composer: Composer, changed: Int, defaults: Int,
    ) = callComposable(composer) {
        TopAppBar(
            { Text(title, maxLines = 1) },
            (modifier ?: Modifier).shadow(elevation.dp / 8),
            navigationIcon = { IconButton({ onBack.invoke() }) { Icon(painterResource(navigationIcon), null) } },
            actions = { (actions as? Function3<RowScope, Composer, Int, Unit>)?.invoke(this, currentComposer, 0) },
        )
    }
}

/** The top bar's back: closes the results (kind 2). */
class PropertiesActivityLambda(val activity: PropertiesActivity, val kind: Int) : () -> Unit {
    override fun invoke() = activity.finish()
}

/** The top bar's actions: the place of the search ([holder]) when there is one. */
class ActionsLambda(val holder: MutableState<Any?>, val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = callComposable(composer as Composer) {
        val text = holder.value as? String
        if (!text.isNullOrEmpty()) Text(text, Modifier.padding(end = 16.dp), maxLines = 1)
    }
}

/** The entries of a listing section (ComposeScreenLambda 9 and 17); the selected one shown in full, a tap hands on. */
object ListingSections {
    fun section(navigation: MutableIntState, modifier: Modifier?, onClick: Function0<*>, items: List<*>, composer: Composer, changed: Int) =
        callComposable(composer) {
            Column((modifier ?: Modifier).clickable { onClick.invoke() }) {
                items.forEachIndexed { index, item ->
                    Text(item.toString(), Modifier.padding(16.dp), maxLines = if (index == navigation.intValue) Int.MAX_VALUE else 1)
                }
            }
        }
}

/** ResultsScreen's column content, then the column's node closed. */
object ContentInvokers {
    fun invokeAndEndNode(changed: Int, content: ComposableLambda, composer: Composer, node: Boolean) {
        content.invoke(composer, changed)
        composer.end(node)
    }
}

// The types of ComposeScreenLambda's typed constructors (branches 3-8, 10, 17).
object InputOptions {
    val DEFAULT = InputOptions
}
interface LeadingContent
interface ScaffoldState
interface Placement
interface SelectionState
interface ListConfig

