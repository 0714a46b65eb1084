// Result's constructor and throwOnFailure are the runtime's own (@PublishedApi internal).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

/** The raw outcome that a resumed state machine receives: throws it when it holds a failure. */
object ResultChecks {
    @JvmStatic
    fun throwOnFailure(result: Any?) = Result<Any?>(result).throwOnFailure()
}

typealias ResultUtils = ResultChecks
