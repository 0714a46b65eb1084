/*
 * Runs one of three coroutine bodies chosen by kind, each as a resumable state machine. Kind 2
 * empties the contact store's contacted set and writes it to shared preferences under
 * ALREADY_CONTACTED. Kind 6 waits 250 ms, loads the user on the IO dispatcher, reports the user to
 * analytics and, for a non-null user, runs an identify task with the token, email and login flag,
 * logging a DataException unless its cause is a cancellation. Kind 9 calls the captured block with
 * this coroutine as its continuation. invoke builds a fresh worker through create and starts it,
 * so every run has its own state.
 */
package unnamed

import android.util.Log
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import java.io.EOFException
import java.io.IOException
import java.util.Objects
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.Dispatchers

/**
 * Coroutine body shared by several call sites. [kind] selects the body, [target] holds the
 * captured value and [state] is the resume label; for kind 1 it is the number of bytes to
 * buffer instead.
 */
// invokeSuspend and create keep the runtime's JVM shapes (raw outcome, raw continuation) that Kotlin's view of SuspendLambda does not show.
@Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")
class SuspendWorker : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    @JvmField
    val kind: Int

    @JvmField
    val target: Any?

    @JvmField
    var state: Int = 0


    /**
     * The arity of 2 passed to super matches the Function2 shape used by invoke.
     */
    constructor(target: Any?, completion: Continuation<*>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.target = target
    }

    /**
     * Only kinds 2, 6 and 9 can be created and any other kind throws; the cast checks that target
     * fits the kind, and value is ignored.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        val target = this.target
        return when (kind) {
            2 -> SuspendWorker(target as ContactHistoryOwner, completion, 2)
            6 -> SuspendWorker(target as SplashViewModel, completion, 6)
            9 -> SuspendWorker(target as Function1<*, *>, completion, 9)
            else -> throw IllegalStateException()
        }
    }

    /**
     * Each invoke runs a new worker, so this instance's own state is never advanced by invoke.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope, completion as Continuation<*>) as SuspendWorker).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        return when (kind) {
            2 -> {
                val suspended: Any = COROUTINE_SUSPENDED
                val label = state
                // Label 1 means the body already ran and only the resume result needs checking;
                // any label other than 0 or 1 is a resume without a start.
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val store = (target as ContactHistoryOwner).contactStore
                    // state moves to 1 before the work, so a later resume lands in the label-1
                    // branch.
                    state = 1
                    val contacted = store.contacted
                    // clear() empties the store's own set in place and that same set is then
                    // saved, so memory and preferences both end empty.
                    contacted.clear()
                    store.prefsHolder.prefs.edit().putStringSet("ALREADY_CONTACTED", contacted).apply()
                    if (Unit === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            6 -> {
                val viewModel = target as SplashViewModel
                val suspended: Any = COROUTINE_SUSPENDED
                val label = state
                // Labels follow the steps: 0 starts and delays, 1 resumes after the delay, 2 after
                // the user fetch, 3 after the identify task; labels 1 to 3 all continue into the
                // try block.
                if (label == 0) {
                    ResultChecks.throwOnFailure(result)
                    state = 1
                    if (CoroutineBuilders.delay(250L, this) === suspended) {
                        return suspended
                    }
                } else if (label == 1) {
                    ResultChecks.throwOnFailure(result)
                } else if (label != 2 && label != 3) {
                    error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // The try covers the fetch, the analytics call and the identify task, so a
                // DataException from any of them ends the body with Unit instead of failing.
                try {
                    if (label == 3) {
                        ResultChecks.throwOnFailure(result)
                        return Unit
                    }
                    val value: Any?
                    if (label == 2) {
                        ResultChecks.throwOnFailure(result)
                        // After the fetch resumes, the fetched user arrives as result.
                        value = result
                    } else {
                        val userSource = viewModel.userSource
                        state = 2
                        value = CoroutineBuilders.withContext(Dispatchers.IO, UserFetchTask(userSource, null, 19), this)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    val user = value as UserInfo?
                    val analytics = viewModel.analytics
                    // A null user is still reported to analytics, with an empty ID string and no
                    // email.
                    val userId: Any = if (user != null) user.id else ""
                    analytics.identify(userId.toString(), user?.email, null)
                    if (user != null) {
                        val identifier = viewModel.userIdentifier
                        state = 3
                        val outcome = CoroutineBuilders.coroutineScope(
                            IdentifyTask(identifier, user.token, user.email, user.isLoggedIn, null),
                            this
                        )
                        if ((if (outcome !== suspended) Unit else outcome) === suspended) {
                            return suspended
                        }
                    }
                } catch (e: DataException) {
                    // cancellations are not reported
                    if (e.cause !is CancellationException) {
                        Log.e("SplashViewModel", "Unable to identify Nestora user", e)
                    }
                }
                Unit
            }
            9 -> {
                val suspended: Any = COROUTINE_SUSPENDED
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    @Suppress("UNCHECKED_CAST")
                    val block = target as Function1<Any?, Any?>
                    state = 1
                    // The block gets this worker as its continuation, so if it suspends, resuming
                    // re-enters invokeSuspend at label 1.
                    if (block.invoke(this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            else -> throw IllegalStateException()
        }
    }
}
