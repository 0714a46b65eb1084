package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.lifecycle.viewModelScope
import com.fenlelia.habitaclia.suggest.presentation.SuggestActivity
import com.fenlelia.habitaclia.suggest.presentation.SuggestGuidedActivity
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import org.koin.core.parameter.ParametersHolder

// The location suggest (SuggestActivity): its view model (SuggestViewModel), states and the
// lambdas that join the activity, the view model and the Compose content.

/** The screen's states: no query yet (the list button) or the suggestions of a query. */
interface SuggestState

class SuggestInitial private constructor() : SuggestState {
    companion object {
        @JvmField val INSTANCE = SuggestInitial()
    }
}

class SuggestResults(@JvmField val items: List<ChannelItem>) : SuggestState

/** A suggestion row: the name with the query in bold, the number of ads and the location it saves. */
class ChannelItem(@JvmField val title: String, @JvmField val subtitle: String, @JvmField val location: SuggestedLocation)

/** A suggestion as a row (SuggestionItemMapper: the item mapper). */
class SuggestionItemMapper(val locale: Locale, val levelUiMapper: LevelUiMapper) {
    fun toItem(location: SuggestedLocation, query: String): ChannelItem {
        val name = location.locationDescription
        val at = name.indexOf(query, ignoreCase = true)
        val title = if (at < 0) name else name.substring(0, at) + "<b>" + name.substring(at, at + query.length) + "</b>" + name.substring(at + query.length)
        return ChannelItem(title, formatAds(locale, location.adsQuantity), location)
    }
}

/** The suggest view model's other parts, under the names its definition gives them. */
class PollRepository(val locale: Locale, val levelMapper: LevelMapper)
class SettingsRepository
class FavoritesRepository

/** A query with the transaction and property type it is searched for. */
class SuggestQuery(val text: String, val transaction: OperationType, val propertyType: PropertyType)

/** The location suggest's view model: a query's suggestions after a pause in typing; a pick is saved as the last search. */
class SuggestViewModel(
    val searchUseCase: LocationSearchUseCase,
    val saveLastSearchUseCase: SaveLastSearchUseCase,
    val transactionMapper: TransactionMapper,
    val propertyTypeMapper: PropertyTypeMapper,
    val itemMapper: SuggestionItemMapper,
    val pollRepository: PollRepository,
    val reactions: ReactionQueryResult,
    val settingsRepository: SettingsRepository,
    val favoritesRepository: FavoritesRepository,
) : CoroutineErrorHandler() {

    private val queries = MutableStateFlow<SuggestQuery?>(null)

    val effects get() = eventFlow

    fun launch(task: suspend CoroutineScope.() -> Unit) = launchTask(task)

    fun setState(value: Any) {
        uiState.value = value
    }

    fun sendEvent(event: Any) = dispatchFirst(event)

    /** Shows the list button, then searches each query 500 ms after the last keystroke; under three letters nothing is searched. */
    @OptIn(FlowPreview::class)
    suspend fun load() {
        setState(SuggestInitial.INSTANCE)
        queries.debounce(500L).collectLatest { query ->
            if (query == null || query.text.length < 3) {
                setState(SuggestInitial.INSTANCE)
            } else {
                try {
                    val found = searchUseCase.search(query.text, transactionMapper.map(query.transaction), propertyTypeMapper.map(query.propertyType))
                    setState(SuggestResults(found.map { itemMapper.toItem(it, query.text) }))
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // This query keeps the current state; later queries are still searched.
                }
            }
        }
    }

    fun search(text: String, transaction: OperationType, propertyType: PropertyType) {
        queries.value = SuggestQuery(text, transaction, propertyType)
    }

    fun clear() {
        queries.value = null
        setState(SuggestInitial.INSTANCE)
    }

    fun select(item: ChannelItem, transaction: OperationType, propertyType: PropertyType) = launchTask {
        saveLastSearchUseCase.save(item.location, transactionMapper.map(transaction), propertyTypeMapper.map(propertyType))
        sendEvent(LocationSaved)
    }
}

/** The suggest view model's tasks: 0 clears the query, 1 starts the search (load). */
class SuggestTask(val viewModel: SuggestViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = if (kind == 0) viewModel.clear() else viewModel.load()
}

/** The suggest view model's Koin parameters (KoinResolverLambda 21): the activity, as the context. */
interface SuggestParams

class SuggestLambda(val activity: SuggestActivity, val kind: Int) : SuggestParams, () -> ParametersHolder {
    override fun invoke(): ParametersHolder = ParameterLists.of(activity)
}

/** The screen's parts as ComposeContentLambda reads them: the transaction and the property type. */
typealias SuggestMode = OperationType
typealias SuggestOrigin = PropertyType
typealias LayoutState = SuggestState

/** Draws each state of the screen (ComposeContentLambda 9). */
class SuggestStateCollector(
    val activity: SuggestActivity, val input: MutableState<Any?>, val transaction: OperationType, val propertyType: PropertyType,
) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        if (state is SuggestState) {
            val content = ComposeContentLambda(activity, state, input as Parcelable, transaction, propertyType, 9) as Any
            activity.setContent { AppTheme { (content as @Composable () -> Unit)() } }
        }
        return Unit
    }
}

/** The activity's effects (kind 15): once the location is saved the screen closes. */
class IndexedActivityLambda(val kind: Int, val activity: Activity) : (Any?) -> Any? {
    override fun invoke(effect: Any?): Any? {
        if (effect === LocationSaved) {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
        return Unit
    }
}

/** The list button (11): the guided suggest for the same transaction and property type takes the screen's place. */
class ActivityActionLambda(val activity: SuggestActivity, val mode: OperationType, val origin: PropertyType, val kind: Int) : () -> Unit {
    override fun invoke() {
        activity.startActivity(
            Intent(activity, SuggestGuidedActivity::class.java)
                .putExtra("TRANSACTION", mode as Parcelable)
                .putExtra("PROPERTY_TYPE", origin as Parcelable)
        )
        activity.finish()
    }
}

/** A picked suggestion: its name goes into the field and the view model saves it. */
class SuggestionSelectLambda(val activity: SuggestActivity, val mode: OperationType, val origin: PropertyType, val input: MutableState<Any?>) :
    (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        val picked = item as ChannelItem
        input.value = picked.location.locationDescription
        activity.getViewModel().select(picked, mode, origin)
        return Unit
    }
}

/** The search box's text change (1): the new text, then the search. */
class QueryChangeLambda(val query: MutableState<Any?>, val onSubmit: Function0<*>, val kind: Int) : (Any?) -> Any? {
    override fun invoke(text: Any?): Any? {
        query.value = text
        onSubmit.invoke()
        return Unit
    }
}

/** The screen's body (2): the search box over the state's content. */
class SuggestBodyLambda(
    val input: MutableState<Any?>, val activity: SuggestActivity, val mode: OperationType, val origin: PropertyType, val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(state: Any?, composer: Any?, changed: Any?): Any? = callComposable(composer as Composer) {
        val viewModel = activity.getViewModel()
        val onSubmit = { viewModel.search(input.value as String, mode, origin) }
        val onClear = ReferenceInvoker(0, viewModel, SuggestViewModel::class.java, "clear", "clear()V", 0, -1)
        val content = ComposeContentLambda(state, activity, mode as Parcelable, origin, input as Parcelable, 10) as Any
        val box = ComposeScreenLambda(input, onSubmit, composableLambdaInstance(-1486043526, true, content), onClear) as Any
        (box as @Composable () -> Unit)()
    }
}

fun BaseActivity.topPadding(): Float = topInset()

/** The top bar (24): back and the screen's title. */
class ScreenLambda(val kind: Int, val activity: Activity) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = callComposable(composer as Composer) {
        SuggestTopBar { activity.finish() }
    }
}

/** The scaffold's message slot (4): the screen shows no messages. */
class ScreenSlotLambda(val kind: Int, val activity: Activity) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit
}

/** A definition of the suggest screens' module that nothing reads. */
interface MessageQueryResult
class MessageQuery : MessageQueryResult
