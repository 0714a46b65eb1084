package unnamed

/** Why a step failed without an exception (SuspendLambdaDispatcher 8: 5 = no session id from either source). */
data class FailureReason(val code: Int) : OutputData

/** A step's failure by an exception that it caught. */
data class FailureCause(val error: Throwable) : OutputData
