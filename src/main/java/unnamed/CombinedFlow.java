/*
 * Combines two flows, first and then second, through FlowCombine.combineInternal, with the stored
 * transform wrapped in a FlowOperatorContinuation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CombinedFlow implements DataFlow {
    public final DataFlow second;
    public final DataFlow first;
    public final FlowFunction3 transform;

    public CombinedFlow(ObservableState firstState, ObservableState secondState, FlowFunction3 flowFunction3) {
        this.first = firstState;
        this.second = secondState;
        this.transform = flowFunction3;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuationCallback) {
        DataFlow[] flows = new DataFlow[2];
        flows[0] = this.first;
        flows[1] = this.second;
        ArrayFactory arrayFactory = ArrayFactory.NULL_ARRAY;
        Object object = this.transform;
        // Each collect builds a new FlowOperatorContinuation with a null continuation and the
        // argument 4, and passes the flows in the order first, second.
        Object obj = FlowCombine.combineInternal(continuationCallback, flowCollector, new FlowOperatorContinuation(object, (Continuation) null, 4), arrayFactory, flows);
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return Unit.INSTANCE;
    }
}
