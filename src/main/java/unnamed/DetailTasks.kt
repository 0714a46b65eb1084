package unnamed

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope

/** The detail's first load: the property of the screen's arguments (kind 25). */
class ParamsSuspendBlock(val viewModel: PropertyDetailViewModel, val params: NotesUpdate, unused: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mortgageCode = params.propertyId
        viewModel.isSubmitted = params.isPrime
        viewModel.loadMortgageData()
    }
}

/** The energy certificate's image (kind 7): property id, level, csrf and session id. */
class CaptchaRequest(
    val repository: CaptchaImageRepository, val idProperty: String, val level: String, val csrf: String, val sessionId: String,
    unused: Any?, val kind: Int,
) : suspend (CoroutineScope) -> ByteArray {
    override suspend fun invoke(scope: CoroutineScope): ByteArray = repository.fetch(idProperty, level, csrf, sessionId)
}

/** The detail's discard actions: 0 discards, 1 undoes it, 2 restores the section. */
class BacktrackFindMessage(val viewModel: PropertyDetailViewModel, unused: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sendEvent(
            when (kind) {
                0 -> DiscardRequest
                1 -> UndiscardRequest
                else -> ResetState
            }
        )
    }
}

/** Removes the favourite note of [data] (kind 24): the favourite is taken off. */
class BacktrackSendMessage(val viewModel: PropertyDetailViewModel, val data: PropertyIdHolder, unused: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.toggleFavorite(viewModel.mortgageCode, true)
}

/** The detail's call (kind 17, onCallClick): the advertiser's phone is shown (ContactRequest), for the screen to dial. */
class DetailTask(val viewModel: PropertyDetailViewModel, unused: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.sendEvent(ContactRequest)
}

/**
 * A screen's messages shown in its snackbar host (kind 22 the detail, 27 the gallery): the text in
 * the activity's event state, once per change.
 */
class ActivityEffectBlock(val activity: Any, val messageHost: SnackbarHostState, unused: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val message = when (activity) {
            is com.fenlelia.habitaclia.propertydetail.presentation.PropertyDetailActivity -> activity.infoMessage.value
            is com.fenlelia.habitaclia.propertydetail.presentation.PropertyImageGalleryActivity -> activity.caption.value
            // The results' messages (favourite, discard, refresh errors) that their event handler puts in query.
            is com.fenlelia.habitaclia.properties.presentation.PropertiesActivity -> activity.query.value
            else -> null
        }
        if (message is String && message.isNotEmpty()) messageHost.showSnackbar(message)
    }
}
