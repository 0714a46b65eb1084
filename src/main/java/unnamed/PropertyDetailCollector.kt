package unnamed

import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState

// Launches the first task, suspends until the scope reports a result, then launches the second task with it.
suspend fun CoroutineScope.propertyDetailCollector(
    channel: GestureScope,
    propertyId: Long,
    isRotation: MutableState,
    actionChannel: ReceiverRegistry,
) {
    CoroutineBuilders.launch(this, null, null, BeforeReleaseTask(isRotation, propertyId, actionChannel, null, 4), 3)
    // The second task starts only after awaitCompletion returns, and it receives that result.
    val isRotation2 = channel.awaitCompletion()
    CoroutineBuilders.launch(this, null, null, AfterReleaseTask(2, null, isRotation, actionChannel, isRotation2), 3)
}
