/*
 * Base view model that lazily injects a crash reporter and analytics, and lets screens publish
 * actions either as one-shot events on a channel or as the current value of a state flow that
 * starts at NoAction. Blocks started through launchTask run in viewModelScope, and every throwable
 * they raise goes to handleExceptionAsync. By default this turns known error types into a state
 * action or a log entry, and rethrows all others wrapped. trackScreenName sends an analytics
 * screen name built from the runtime class name.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

open class AppViewModel : ViewModel(), KoinComponent {

    val crashReporter: Lazy<CrashReporter> = inject()
    val analytics: Lazy<Analytics> = inject<Analytics>()
    val logger = Timber.Forest
    /**
     * A default Channel has no buffer, so each send suspends until a collector takes it, and each
     * event reaches only one collector of eventFlow.
     */
    val eventChannel = Channel<Any>()
    val eventFlow = eventChannel.receiveAsFlow()
    /**
     * StateFlow skips a value equal to the current one, so dispatching the same action twice
     * notifies collectors once.
     */
    val uiState = MutableStateFlow<Any>(value = NoAction)

    val state = uiState.asStateFlow()

    fun dispatchFirst(action: Any) {
        viewModelScope.launch {
            eventChannel.send(action)
        }
    }

    fun dispatchSecond(action: Any) {
        viewModelScope.launch {
            uiState.emit(action)
        }
    }

    fun dispatchThird(action: Any) {
        viewModelScope.launch {
            uiState.value = action
        }
    }

    fun trackScreenName() {
        // Drops the "ViewModel" suffix and converts the rest to snake_case
        val screenName = javaClass.simpleName.takeIf { it.isNotBlank() }
            ?.replace("ViewModel", "")
            ?.let { name ->
                buildString {
                    // For example, "UserProfileViewModel" becomes "UserProfile" and then
                    // "user_profile".
                    name.forEachIndexed { index, char ->
                        if (Regex("[A-Z]").matches(char.toString())) {
                            // Without the index check, the leading capital would produce a leading
                            // underscore.
                            if (index != 0) append("_")
                            append(char.toString().lowercase(Locale.ROOT))
                        } else {
                            append(char.toString())
                        }
                    }
                }
            }
        // A blank simpleName, as for an anonymous class, gives null here, and no screen event is
        // sent.
        if (!screenName.isNullOrBlank()) analytics.value.screen(screenName = screenName)
    }

    /**
     * Only the listed types reach the error log; any other error is rethrown wrapped, so the
     * launching coroutine fails.
     */
    open suspend fun handleException(error: Throwable) {
        when (error) {
            is RecoverableException -> uiState.emit(RetryAction.Retry)
            is FatalException -> {
                crashReporter.value.report()
                uiState.emit(RetryAction.Close)
            }
            is ExceptionWrapper -> {
                uiState.emit(ErrorAction.Unexpected)
            }
            is CancellationException -> {
                logger.e(JobCancelledException(message = "JobCancellationException at: $javaClass"))
            }
            else -> {
                // Throwing skips the Timber.e below, and the exception escapes launchTask's catch,
                // so the launched coroutine fails.
                throw UnhandledException(
                    "Crashing because unhandled ${error::class.java.simpleName} is not allowed at ${javaClass.simpleName}",
                    error
                )
            }
        }
        Timber.e(
            error,
            "Unhandled exception in ${javaClass.name} has been automatically handled"
        )
    }

    /** The launched tasks' failure hook: the base handles the failure as handleException does; screens override it (CoroutineErrorHandler). */
    open suspend fun handleExceptionAsync(e: Throwable) = handleException(e)

    /** A lowered suspend lambda object (a SuspendLambda subclass or a suspend function class) launched as launchTask does. */
    @Suppress("UNCHECKED_CAST")
    fun launchTask(task: Any) = launchTask(task as suspend CoroutineScope.() -> Unit)

    /** A lowered suspend block launched from Java (ContactViewModel.loadAd). */
    fun launch(task: Any) = launchTask(task)

    fun launchTask(
        task: suspend CoroutineScope.() -> Unit
    ) {
        viewModelScope.launch {
            // Catching Throwable also catches cancellation of viewModelScope, which then reaches
            // handleException's cancellation branch.
            try {
                task()
            } catch (error: Throwable) {
                handleExceptionAsync(error)
            }
        }
    }
}
