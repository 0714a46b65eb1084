package unnamed

import android.app.Activity
import android.content.Context
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.LifecycleOwner
import app.daltatix.R
import com.fenlelia.habitaclia.suggest.presentation.SuggestGuidedActivity
import java.text.NumberFormat
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import org.koin.core.parameter.ParametersHolder
import timber.log.Timber

// The guided suggest (SuggestGuidedActivity): its view model's parts under the names the code gives
// them, its states and the lambdas that join the activity, the view model and the sheet.

/** The levels that the guided suggest drills through. */
enum class LevelUiModel { PROVINCE, REGION, TOWN, DISTRICT }

/** The location API's level of a place as the screen's level (SuggestionMapper.levelUiMapper). */
class LevelUiMapper {
    fun toUiModel(level: AreaType?): LevelUiModel = when (level) {
        AreaType.COMARCA -> LevelUiModel.REGION
        AreaType.POBLACION -> LevelUiModel.TOWN
        AreaType.DISTRITO -> LevelUiModel.DISTRICT
        AreaType.PROVINCIA, null -> LevelUiModel.PROVINCE
    }
}

/** The screen's level back as the location API's level (the saved location's level). */
class LevelMapper {
    fun toLevel(level: LevelUiModel): AreaType = when (level) {
        LevelUiModel.PROVINCE -> AreaType.PROVINCIA
        LevelUiModel.REGION -> AreaType.COMARCA
        LevelUiModel.TOWN -> AreaType.POBLACION
        LevelUiModel.DISTRICT -> AreaType.DISTRITO
    }
}

/** The number of ads as the screens show it ("13.805"). */
fun formatAds(locale: Locale, ads: Int): String = NumberFormat.getIntegerInstance(locale).format(ads)

/** A place's places one level down as the sheet's rows. */
class SuggestionMapper(val locale: Locale, @JvmField val levelUiMapper: LevelUiMapper) {
    fun mapAll(items: List<SuggestedLocationDto>): List<Clickable> = items.map {
        Clickable(levelUiMapper.toUiModel(it.level), it.locationDescription, formatAds(locale, it.adsQuantity), it.urlNavigation, it.apiUrl, it.hasChildren)
    }
}

/** A sheet row (Clickable) in the shape the drill-down/save task reads (MultiStateSuspendLambda 8). */
typealias LocationEntry = Clickable
typealias LocationItem = Clickable
typealias LocationViewModel = LocationSearchViewModel
typealias SaveOptions = OperationType
typealias SaveSource = PropertyType

/** A row with places under it opens them; a row without saves it. */
val Clickable.isSaved: Boolean get() = hasChildren
val Clickable.placeId: String? get() = if (hasChildren) urlNavigation else urlApi
val Clickable.address: String? get() = urlNavigation
val Clickable.coordinates: LevelUiModel get() = levelUiModel

/** The rows' base (a UI model). */
abstract class BaseUiModel

/** The places shown: their level, rows and the place's name, province and city. */
class LocationData(
    @JvmField val level: LevelUiModel,
    @JvmField val suggestions: List<Clickable>,
    @JvmField val name: String,
    @JvmField val province: String,
    @JvmField val city: String,
)

/** The guided suggest's screen states; NoAction (the view model's first state) is one too. */
interface SuggestScreenState : BottomSheetState

/** A place is being loaded; [label] is its name. */
class SearchStartedEvent(@JvmField val label: String) : SuggestScreenState

/** One level of the drill down: its places, the save action's label and the sheet's title. */
class HistoryEntry(@JvmField val data: LocationData, @JvmField val actionLabel: String, @JvmField val title: String) : SuggestScreenState

class RestoreResult(@JvmField val entry: HistoryEntry, @JvmField val isInitial: Boolean)

/** Back from the first level: the guided suggest closes. */
object ResetEvent

/** The chosen location is saved: the suggest screen closes. */
object LocationSaved

/** The drill down's levels (a single stack for the guided suggest). */
class MemberRepository {
    @JvmField val entries = ArrayDeque<HistoryEntry>()
}

/** The sheet's title for the places of a level ("Select a province"). */
class MemberState(private val placeholders: PlaceholderTextProvider) {
    fun format(level: AreaType?): String = placeholders.getPlaceholder(level)
}

/** The save action's label for the place shown ("Search in Barcelona"); none for the provinces. */
class FilterRepository(private val strings: SessionInfo) {
    fun build(level: AreaType?, name: String): String = if (name.isEmpty()) "" else strings.getString(R.string.suggest_guided_save, name)
}

/** The navigation event of each level. */
class SearchRepository2 {
    fun eventFor(level: AreaType?): String? = when (level) {
        AreaType.PROVINCIA -> "Search Location Provinces Viewed"
        AreaType.COMARCA -> "Search Location Regions Viewed"
        AreaType.POBLACION -> "Search Location Towns Viewed"
        AreaType.DISTRITO -> "Search Location Districts Viewed"
        null -> null
    }
}

/** The location screens' tracker: their view events go to the screens' EventBus (AnalyticsTracker). */
class ExperimentRepository(tracker: EventBus) : AnalyticsTracker(tracker)

/** The context-bound helpers that the suggest view models are given. */
interface AttachmentQueryResult
interface ReactionQueryResult

class AttachmentRepository(val context: Context, val resources: ResourceProvider, val sync: SyncRepository) : AttachmentQueryResult
class ReactionRepository(
    val context: Context, val resources: ResourceProvider, val channels: ChannelRepository, val sync: SyncRepository,
) : ReactionQueryResult

/** The app's strings, resolved by the screens' definitions. */
open class ResourceProvider(context: Context) : ContextStringProvider(context)

class SyncRepository
class ChannelRepository

/** The guided view model's calls from the activity and its lambdas. */
fun LocationSearchViewModel.setState(value: Any) {
    uiState.value = value
}
fun LocationSearchViewModel.sendEvent(event: Any) = dispatchFirst(event)
val LocationSearchViewModel.savedPlaceStore get() = DefaultSavedPlaceStore(this)

/** The drill down (search) and the save, from the lowered task that passes its own continuation. */
fun LocationSearchViewModel.removeSavedLocation(path: String?, name: String, continuation: Continuation<*>): Any? =
    callSuspending(continuation) { search(path, name) }

fun LocationSearchViewModel.saveLocation(
    name: String, province: String, city: String, isPrivate: Boolean, level: LevelUiModel,
    transactionType: TransactionType?, propertyType: PropertyType?, continuation: Continuation<*>,
): Any? = callSuspending(continuation) { saveLocation(name, province, city, isPrivate, level, transactionType!!, propertyType!!) }

/** After a save the guided suggest closes. */
class DefaultSavedPlaceStore(private val viewModel: LocationSearchViewModel) {
    fun markSaved(@Suppress("UNUSED_PARAMETER") placeId: String) = viewModel.sendEvent(LocationSaved)
}

typealias SuggestGuidedViewModel = LocationSearchViewModel

/** The guided view model's Koin parameters (KoinResolverLambda 23): the activity, as the context. */
interface SuggestGuidedParams

/** The guided suggest's arguments, under the activity's spelling. */
fun SuggestGuidedParams(transaction: TransactionType, propertyType: PropertyType, apiUrl: String?, locationName: String?) =
    SuggestArguments(transaction, propertyType, apiUrl, locationName)

class SuggestGuidedLambda(val activity: SuggestGuidedActivity, val kind: Int) : SuggestGuidedParams, () -> ParametersHolder {
    override fun invoke(): ParametersHolder = ParameterLists.of(activity)
}

/** Runs the guided view model's first load (fetchProvince) with the arguments. */
class ViewModelSuspendBlock(
    val viewModel: LocationSearchViewModel, val params: Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.fetchProvince(params as SuggestArguments)
}

/** The transaction and the property type as SuggestGuidedCallback holds them. */
interface SuggestGuidedViewState
interface SuggestGuidedActions
typealias GuidedStep = OperationType
typealias GuidedMode = PropertyType

/** SuggestGuidedCallback's branches: 0 draws a state, 1 opens or saves a row, 2 saves the place shown. */
typealias SuggestGuidedStateCollector = SuggestGuidedCallback
typealias GuidedSelectLambda = SuggestGuidedCallback

/** The activity's own callbacks: kind 0 handles an effect, kind 1 a back press. */
fun SuggestGuidedCallback(activity: SuggestGuidedActivity, kind: Int): (Any?) -> Unit = { value ->
    if (kind == 0) {
        if (value === ResetEvent || value === LocationSaved) activity.finish()
    } else {
        activity.getViewModel().restorePreviousState()
    }
}

/** The sheet's back (1) and close (2). */
class GuidedActionLambda(val activity: SuggestGuidedActivity, val kind: Int) : () -> Unit {
    override fun invoke() = if (kind == 1) activity.getViewModel().restorePreviousState() else activity.finish()
}

object BackPressedCallbacks {
    /** OnBackPressedDispatcher.addCallback with the owner given and enabled left true (mask 3 sets their defaults). */
    @JvmStatic
    fun addCallback(dispatcher: OnBackPressedDispatcher, owner: LifecycleOwner?, onBackPressed: (OnBackPressedCallback) -> Unit, mask: Int) =
        dispatcher.addCallback(owner, true, onBackPressed)
}

/** The guided suggest's content for a state: the sheet (ComposeScreenLambda's last branch) in the app's theme. */
class ContentLambdas(
    val activity: SuggestGuidedActivity, val state: Any?, val step: Any?, val mode: Any?, val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = callComposable(composer as Composer) {
        val sheet = ComposeScreenLambda(activity, state, step, mode, kind) as Any
        AppTheme { (sheet as @Composable () -> Unit)() }
    }
}

/** A row's click (1) as a task: MultiStateSuspendLambda 8 opens the places under it or saves it. */
class ValidationMulti(
    val row: Any?, val viewModel: Any?, val step: Any?, val mode: Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        coroutineScope(MultiStateSuspendLambda(row, viewModel, step, mode, null, kind) as suspend CoroutineScope.() -> Any?)
    }
}

/** The save action (24): the place shown becomes the location. */
class CallService(
    val message: LocationData, val model: Any?, val step: Any?, val mode: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = model as LocationSearchViewModel
        viewModel.saveLocation(message.name, message.province, message.city, false, message.level, step as OperationType, mode as PropertyType)
        viewModel.savedPlaceStore.markSaved(message.city)
    }
}
