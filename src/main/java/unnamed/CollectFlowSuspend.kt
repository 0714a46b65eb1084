package unnamed

/**
 * Builds the coroutine body that collects the flow read from [state] and hands each value to [action].
 * [mode] 0 and any other value pick two different reader/collector variants.
 */
public fun collectFlowSuspend(state: StateSource, action: (Any?) -> Unit, mode: Int): suspend TaskScope.() -> Unit = {
    when (mode) {
        // Only mode 0 takes reader 4 and collector 0. Every other mode, negative ones included,
        // takes reader 5 and collector 1.
        0 -> FlowFactory.fromReader(StateReader(state, 4)).collect(ValueCollector(0, action))
        else -> FlowFactory.fromReader(StateReader(state, 5)).collect(ValueCollector(1, action))
    }
}
