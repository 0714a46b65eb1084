package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/** A screen's state as its activity mirrors it: every screen reads the loading flag. */
interface ScreenState {
    val isLoading: Boolean get() = false
}

/** The state of a screen before its first page of data. */
object LoadingState : ScreenState {
    override val isLoading: Boolean get() = true
}

/** The event a screen's router gets when an action of its view model failed. */
class ActionFailed(val error: Throwable)

/**
 * Base of the Compose screens' view models: the screen's [state], the one-shot [events] that the
 * screen's router handles (each reaches one collector), and the work launched in viewModelScope.
 */
open class BaseStateViewModel : ViewModel() {
    private val mutableState = MutableStateFlow<ScreenState>(LoadingState)
    val state: StateFlow<ScreenState> = mutableState.asStateFlow()

    private val eventChannel = Channel<Any>(Channel.BUFFERED)
    val events: Flow<Any> = eventChannel.receiveAsFlow()

    fun setState(state: ScreenState) {
        mutableState.value = state
    }

    fun post(event: Any) {
        viewModelScope.launch { eventChannel.send(event) }
    }

    /** A failure reaches the router as [ActionFailed]. */
    fun launchAction(action: suspend () -> Unit) {
        viewModelScope.launch {
            try {
                action()
            } catch (cancelled: CancellationException) {
                throw cancelled
            } catch (error: Exception) {
                Timber.e(error)
                eventChannel.send(ActionFailed(error))
            }
        }
    }

    fun launchTask(task: suspend CoroutineScope.() -> Unit) {
        launchAction { kotlinx.coroutines.coroutineScope(task) }
    }
}
