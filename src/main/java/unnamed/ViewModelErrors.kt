package unnamed

/*
 * The failures a view model's launched task can end in, as the portal's response handler raises them
 * (ErrorResponseHandler) and the view models' handlers (AppViewModel.handleException,
 * CoroutineErrorHandler.handleExceptionAsync) react to them, and the states those handlers set.
 */

/** An API failure worth a retry: the screen offers it (RetryAction.Retry). */
open class RecoverableException(@JvmField val error: ErrorApiModel?, cause: Throwable?) : ApiException(error?.toString(), cause)

/** An API failure that closes the screen (RetryAction.Close) after it is reported. */
open class FatalException(@JvmField val error: ErrorApiModel?, cause: Throwable?) : ApiException(error?.toString(), cause)

/** A failure wrapped on its way up; the screen shows the unexpected-error state. */
open class ExceptionWrapper(cause: Throwable?) : RuntimeException(cause)

/** Failures that CoroutineErrorHandler turns into ErrorState without the base handler. */
open class ControlFlowException(message: String? = null) : RuntimeException(message)
open class PassThroughException(cause: Throwable?) : RuntimeException(cause)

/** A cancelled job, logged with the view model that ran it. */
class JobCancelledException(message: String) : RuntimeException(message)

/** Any other failure: rethrown so that the launching coroutine fails. */
class UnhandledException(message: String, cause: Throwable) : RuntimeException(message, cause)

/** What the screen offers after a failure: try again, or close. */
enum class RetryAction { Retry, Close }

enum class ErrorAction { Unexpected }

/** The error state a CoroutineErrorHandler screen shows (the suggest screens' collectors take it as one of their states). */
object ErrorState : SuggestScreenState
