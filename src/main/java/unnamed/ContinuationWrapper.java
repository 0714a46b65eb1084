/*
 * Continuation for the suspending loadFavorites call on a search results view model; when resumed,
 * it stores the result and re-enters that function with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ContinuationWrapper extends ContinuationImpl {
    public SpilledState stateSpill;
    public SpilledValue valueSpill;
    public Object result;
    public int label;
    public final SearchResultsViewModel owner;

    public ContinuationWrapper(SearchResultsViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.owner = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this continuation as resumed, so loadFavorites
        // reuses it instead of creating another one.
        this.label |= Integer.MIN_VALUE;

        return this.owner.loadFavorites(this);
    }
}
