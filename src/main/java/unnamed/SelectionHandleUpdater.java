/*
 * A function that stores the info for one selection handle under SelectionKeys.HANDLE in the
 * CoroutineBuilder it receives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectionHandleUpdater implements Function1 {
    public final PositionSource handleSource;
    /**
     * true selects HandleKind.SelectionStart, false SelectionEnd.
     */
    public final boolean isStart;
    /**
     * true anchors the handle Left, false Right.
     */
    public final boolean isLeft;

    public SelectionHandleUpdater(PositionSource positionSource, boolean z, boolean z2) {
        this.handleSource = positionSource;
        this.isStart = z;
        this.isLeft = z2;
    }

    @Override
    public final Object invoke(Object obj) {
        CoroutineBuilder coroutineBuilder = (CoroutineBuilder) obj;
        // The position is read on every invocation, so each call records the source's latest
        // position rather than one fixed at construction.
        long position = this.handleSource.getPosition();
        // the last argument is false only for the packed unspecified (NaN) position
        coroutineBuilder.set(SelectionKeys.HANDLE, new SelectionHandleInfo(this.isStart ? HandleKind.SelectionStart : HandleKind.SelectionEnd, position, this.isLeft ? HandleAnchor.Left : HandleAnchor.Right, (0x7fffffff7fffffffL & position) != 9205357640488583168L));
        return Unit.INSTANCE;
    }
}
