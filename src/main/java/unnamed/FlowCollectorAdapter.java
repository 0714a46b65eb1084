/*
 * Adapts a Closeable3 to the ValueCollector interface by forwarding each emitted value to its
 * emitValue. It also exposes that target as a function reference, and equality and hashing are
 * delegated to a freshly built reference describing Closeable3.emit bound to the wrapped
 * collector. Both kind values behave the same in every method.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FlowCollectorAdapter implements ValueCollector, FunctionReferenceHolder {
    public final int kind;
    public final Closeable3 collector;

    public FlowCollectorAdapter(Closeable3 closeable3, int i) {
        this.kind = i;
        this.collector = closeable3;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Closeable3 closeable3 = this.collector;
        switch (this.kind) {
            case 0: {
                Object result = closeable3.emitValue(obj, continuation);
                // The COROUTINE_SUSPENDED marker is passed back unchanged so the caller can
                // suspend; any other result is replaced by Unit, dropping whatever emitValue
                // returned.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            default: {
                Object result = closeable3.emitValue(obj, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = obj instanceof ValueCollector;
        switch (this.kind) {
            case 0:
                // The other object must be both a ValueCollector and a FunctionReferenceHolder,
                // but need not be a FlowCollectorAdapter; only the two delegates are compared.
                if (z && (obj instanceof FunctionReferenceHolder)) {
                    return getFunctionDelegate().equals(((FunctionReferenceHolder) obj).getFunctionDelegate());
                }
                return false;
            default:
                if (z && (obj instanceof FunctionReferenceHolder)) {
                    return getFunctionDelegate().equals(((FunctionReferenceHolder) obj).getFunctionDelegate());
                }
                return false;
        }
    }

    @Override
    public final CallableFunction getFunctionDelegate() {
        switch (this.kind) {
            case 0:
                // A new reference is built on every call, so equals and hashCode depend on the
                // reference's own equality rather than identity; arity 2 matches emit's value and
                // continuation parameters.
                return new FunctionReferenceBase(2, 0, Closeable3.class, this.collector, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;");
            default:
                return new FunctionReferenceBase(2, 0, Closeable3.class, this.collector, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;");
        }
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                // Hashing goes through the same delegate as equals so that equal adapters produce
                // equal hashes.
                return getFunctionDelegate().hashCode();
            default:
                return getFunctionDelegate().hashCode();
        }
    }
}
