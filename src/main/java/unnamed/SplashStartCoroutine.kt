package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.fenlelia.habitaclia.splash.view.SplashActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body started by [SplashActivity], chosen by [index].
 */
class SplashStartCoroutine(private val activity: SplashActivity, private val index: Int) :
    suspend (CoroutineScope) -> Unit {

    /** The spelling that SuspendBranchLambda 17 builds (with the continuation it is created for). */
    constructor(activity: SplashActivity, continuation: Any?, index: Int) : this(activity, index)

    override suspend fun invoke(scope: CoroutineScope) {
        // Index 0 collects events for the whole life of the calling scope; any other index
        // restarts its task on each STARTED and cancels it when the activity drops below STARTED.
        when (index) {
            0 -> activity.viewModel.events.collect(SplashEventCollector(3, activity))
            else -> activity.repeatOnLifecycle(Lifecycle.State.STARTED, SplashStartedTask(activity, 17))
        }
    }
}
