/*
 * Wraps a ScrollingState and forwards progress checks, scrolling and delta dispatch to it
 * unchanged. isVisible and isEnabled are answered instead from two lazy flags built over the
 * ImageLoader, so only those two answers differ from the wrapped state.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class DelegatingState implements ScrollingState {

    public final ScrollingState inner;
    public final LazyValue enabledLazy;
    public final LazyValue visibleLazy;

    public DelegatingState(ScrollingState scrollingState, ImageLoader imageLoader) {
        this.inner = scrollingState;
        // The two flags differ only by the index passed, 0 or 1; enabledLazy backs isEnabled and
        // visibleLazy backs isVisible.
        this.enabledLazy = Lazies.lazy(new ImageLoaderFlag(imageLoader, 0));
        this.visibleLazy = Lazies.lazy(new ImageLoaderFlag(imageLoader, 1));
    }

    @Override
    public final boolean isInProgress() {
        return this.inner.isInProgress();
    }

    @Override
    public final Object scroll(UserInputPolicy userInputPolicy, Function2 function2, Continuation continuation) {
        return this.inner.scroll(userInputPolicy, function2, continuation);
    }

    @Override
    public final boolean isVisible() {
        // The lazy's value is cast to Boolean and unboxed, so a non-Boolean value throws
        // ClassCastException and a null throws NullPointerException.
        return ((Boolean) this.visibleLazy.getValue()).booleanValue();
    }

    @Override
    public final boolean isEnabled() {
        return ((Boolean) this.enabledLazy.getValue()).booleanValue();
    }

    @Override
    public final float dispatchDelta(float f) {
        return this.inner.dispatchDelta(f);
    }
}
