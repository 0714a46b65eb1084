/*
 * Suspend lambda of one parameter that does no work. create makes a new instance of arity 1,
 * invoke runs that instance, and invokeSuspend only rethrows a failed result before returning
 * null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class UnitSuspendLambda extends SuspendLambdaBase implements Function1<Object, Object> {
    @Override
    public final Continuation create(Continuation resumableContinuation) {
        return new UnitSuspendLambda(1, resumableContinuation);
    }

    @Override
    public final Object invoke(Object obj) {
        ((UnitSuspendLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
        // Returns null whatever the run produced. A failure raised by throwOnFailure propagates as
        // an exception instead.
        return null;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        return null;
    }

    public UnitSuspendLambda(int i, Continuation resumableContinuation) {
        super(i, resumableContinuation);
    }
}
