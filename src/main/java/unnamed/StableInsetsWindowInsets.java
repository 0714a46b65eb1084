/*
 * Window insets backed by a platform WindowInsets. Stable insets are computed lazily from it and
 * cached. Consume calls return new wrappers around the platform's consumed copies, passing null as
 * the wrapper's first argument. The consumed check goes straight to the platform object. The copy
 * constructor shares the other instance's cached value.
 */
package unnamed;

import android.view.WindowInsets;

public class StableInsetsWindowInsets extends BaseWindowInsetsImpl {
    public InsetValues stableInsets;

    public StableInsetsWindowInsets(WindowInsetsWrapper host, StableInsetsWindowInsets other) {
        super(host, other);
        this.stableInsets = null;
        // Copies the other instance's cache, which may still be null.
        this.stableInsets = other.stableInsets;
    }

    @Override
    public WindowInsetsWrapper consumeStableInsets() {
        WindowInsets consumedStableInsets = this.platformInsets.consumeStableInsets();
        return WindowInsetsWrapper.wrap(null, consumedStableInsets);
    }

    @Override
    public WindowInsetsWrapper consumeSystemWindowInsets() {
        WindowInsets consumedSystemWindowInsets = this.platformInsets.consumeSystemWindowInsets();
        return WindowInsetsWrapper.wrap(null, consumedSystemWindowInsets);
    }

    @Override
    public final InsetValues getStableInsets() {
        // Built once from the platform's left, top, right and bottom stable insets; setting null
        // forces a recompute on the next call.
        if (this.stableInsets == null) {
            this.stableInsets = InsetValues.of(this.platformInsets.getStableInsetLeft(), this.platformInsets.getStableInsetTop(), this.platformInsets.getStableInsetRight(), this.platformInsets.getStableInsetBottom());
        }
        return this.stableInsets;
    }

    @Override
    public boolean isConsumed() {
        return this.platformInsets.isConsumed();
    }

    @Override
    public void setStableInsets(InsetValues insets) {
        this.stableInsets = insets;
    }

    public StableInsetsWindowInsets(WindowInsetsWrapper host, WindowInsets windowInsets) {
        super(host, windowInsets);
        this.stableInsets = null;
    }
}
