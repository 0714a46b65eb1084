package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/** A view model that runs the screen's suspend lambdas (ResumeAction, HomeSearchAction, ...). */
interface ActionLauncher {
    fun launchAction(action: Any)
}

/**
 * The home screen's view model. Its load (ResumeAction = MultiStateSuspendLambda 4) reads the last
 * search and the user's details, a tab or property type chosen re-chooses the other
 * (ResolveStateLambda); [uiState] carries each state and each screen to open.
 */
class HomeViewModel(
    val configRepository: GetLastSearchUseCase,
    val suggestedLocationSource: GetSavedSearchUseCase,
    val settingsRepository: UserRepository,
    val sectionMapper: SectionUiMapper,
    val categoryMapper: CategoryUiMapper,
    val locationFormatter: LocationFormatter,
    val urlBuilder: HomeUrlBuilder,
    val addressFormatter: ListingApiUrlFormatter,
    val analytics: HomeAnalytics
) : ViewModel(), ActionLauncher {

    /** Whether the user has an ad (read by loadHome from the user's details). */
    var featureFlags: Boolean = false

    // The names ResolveStateLambda reads them under.
    val channelMapper get() = sectionMapper
    val userMapper get() = categoryMapper
    val addressPreviewMapper get() = locationFormatter
    val pendingDeeplink get() = featureFlags

    private val state = MutableStateFlow<HomeUiState?>(null)

    /** Screens to open are delivered once, also when they were asked for while stopped. */
    private val navigation = Channel<HomeNavigation>(Channel.UNLIMITED)

    val uiState: Flow<Any> = merge(state.filterNotNull(), navigation.receiveAsFlow())

    fun updateState(value: HomeUiState) {
        state.value = value
    }

    fun setState(value: HomeUiState) = updateState(value)

    fun navigate(target: HomeNavigation) {
        navigation.trySend(target)
    }

    @Suppress("UNCHECKED_CAST")
    override fun launchAction(action: Any) {
        viewModelScope.launch { (action as suspend CoroutineScope.() -> Unit).invoke(this) }
    }
}

/** A screen that the home view model asks its activity to open. */
sealed class HomeNavigation {
    class Listing(val apiUrl: String) : HomeNavigation()
    class Suggest(val transaction: OperationType, val propertyType: PropertyType) : HomeNavigation()
}
