package unnamed

import androidx.activity.ComponentActivity
import com.fenlelia.habitaclia.home.presentation.HomeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

// The home screen's handlers and suspend lambdas under the names its lowered code gives them.
typealias ResumeAction = MultiStateSuspendLambda
typealias TripleArgLambda = ThreeArgLambda
typealias ActivityTriAction = ComposeLambda2
typealias RepositoryBlock = CoroutineTask
typealias RepositoryQueryBlock = SuspendLambdaDispatcher
typealias RepositoryCall = CoroutineTask
typealias ChannelStateViewModel = HomeViewModel
typealias ResolvedState = HomeUiState
typealias ChannelSource = HomeTab
typealias UserSource = PropertyTypeOption

/** Kind 0: the activity itself, as the owner of the view model's store. */
class HomeOwnerProducer(val activity: ComponentActivity, val kind: Int) : () -> ComponentActivity {
    override fun invoke() = activity
}

/**
 * The home screen's (tab, property type) handlers. Kind 2: a tab was chosen; kind 4: a property
 * type was chosen (both re-chosen through ResolveStateLambda); kind 3: the location field opens
 * the suggest screen for the tab's transaction and the property type.
 */
class HomeBiAction(val activity: HomeActivity, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val tab = p1 as HomeTab
        val option = p2 as PropertyTypeOption
        when (kind) {
            3 -> HomeRouter.openSuggest(activity, tab.operation, option.type)
            else -> {
                val viewModel = activity.getViewModel()
                val block: suspend CoroutineScope.() -> Unit = {
                    ResolveStateLambda(if (kind == 2) 0 else 1, viewModel, tab, option).invokeSuspend()
                }
                viewModel.launchAction(block)
            }
        }
        return Unit
    }
}

/** The home screen's buttons. Kind 4: my ad; 1: the ad-insertion banner; 2: the valuation card; 3: the sell card. */
class HomeAction(val activity: HomeActivity, val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            1, 4 -> HomeRouter.openAdInsertion(activity)
            2 -> HomeRouter.openPage(activity, app.daltatix.BuildConfig.WEB_ENDPOINT + HomeRouter.VALUATION_PATH)
            else -> HomeRouter.openPage(activity, app.daltatix.BuildConfig.WEB_ENDPOINT + HomeRouter.SELL_WITH_AGENCY_PATH)
        }
    }
}

/**
 * Kind 11: the search button. With a saved location the listing opens on its API URL (as rebuilt
 * for the chosen tab and property type); without one the suggest screen opens to pick it.
 */
class HomeSearchAction(
    val origin: SearchOrigin,
    val viewModel: Any?,
    val query: SearchQuery,
    val filters: SearchFilters,
    val completion: Any?,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val home = viewModel as HomeViewModel
        val option = filters as PropertyTypeOption
        val location = origin.label?.location
        if (location == null) {
            home.navigate(HomeNavigation.Suggest(query.operation, option.type))
        } else {
            home.navigate(HomeNavigation.Listing(location.apiUrlNavigation))
        }
    }
}

/** The lowered coroutineScope calls of ResolveStateLambda: the saved location, and a list of types or transactions. */
@Suppress("UNCHECKED_CAST")
suspend fun runTask(task: CoroutineTask): LocationInfo = coroutineScope(task as suspend CoroutineScope.() -> Any?) as LocationInfo

@Suppress("UNCHECKED_CAST")
suspend fun runTask(task: SuspendLambdaDispatcher): List<Any?> =
    coroutineScope(task as suspend CoroutineScope.() -> Any?) as List<Any?>

object ChannelSourceMapper {
    fun map(tab: HomeTab): OperationType = tab.operation
}

object UserSourceMapper {
    fun map(option: PropertyTypeOption): PropertyType = option.type
}

/** The listing URL of a location rebuilt for a transaction and property type (ListingUrlBuilder). */
class HomeUrlBuilder(val listingUrlBuilder: ListingUrlBuilder) {
    fun buildUrl(context: OperationType, member: PropertyType, urlNavigation: String): String? =
        listingUrlBuilder.buildUrl(DealType.valueOf(context.name), member, urlNavigation)
}
