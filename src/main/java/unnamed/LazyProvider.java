/*
 * Returns a fixed result chosen by caseId. Ids 6, 27 and 28 give null, and 9 and 10 give Unit. Id
 * 26 throws for a missing LocalLifecycleOwner, and every other id throws for a missing
 * LocalSavedStateRegistryOwner.
 */
package unnamed;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LazyProvider implements Function0 {
    public final int caseId;

    public LazyProvider(int n2) {
        this.caseId = n2;
    }

    @Override
    public final Object invoke() {
        Object result = null;
        switch (this.caseId) {
            case 6:
                return null;
            case 9:
                return Unit.INSTANCE;
            case 10:
                return Unit.INSTANCE;
            case 26:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 27:
            case 28:
                return null;
            default:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
        }
    }

}
