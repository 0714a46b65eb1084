/*
 * Overrides the view model's asynchronous exception handling. RetryException,
 * ControlFlowException, UncheckedWrapperException and PassThroughException set uiState to
 * ErrorState; any other exception goes to the superclass handler. Every exception is then logged
 * with Timber.
 */
package unnamed

import timber.log.Timber

open class CoroutineErrorHandler : AppViewModel() {

    override suspend fun handleExceptionAsync(e: Throwable) {
        val a1 = uiState
        if (e is RetryException) {
            a1.value = ErrorState
        } else if (e !is ControlFlowException && e !is UncheckedWrapperException && e !is PassThroughException) {
            super.handleExceptionAsync(e)
        } else {
            a1.value = ErrorState
        }
        Timber.e(e, ConcatHelper.concat("Unhandled exception in ", javaClass.getName(), " has been automatically handled"))
    }
}
