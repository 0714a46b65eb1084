package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * The program's suspend lambdas on the Kotlin runtime's own SuspendLambda (public to Java, internal to
 * Kotlin). invokeSuspend is declared again here so Kotlin subclasses override it with the raw outcome
 * (Any?) that the runtime hands over.
 */
public abstract class SuspendLambdaBase extends SuspendLambda {
    protected SuspendLambdaBase(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Object invokeSuspend(Object result);
}
