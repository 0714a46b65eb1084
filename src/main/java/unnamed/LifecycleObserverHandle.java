/*
 * Ties a presenter to a lifecycle. Start and stop events switch its started flag, and destroy
 * releases it and unregisters this observer. close unregisters early without releasing the
 * presenter.
 */
package unnamed;

public final class LifecycleObserverHandle implements LifecycleListener, AutoCloseable {
    public final VisibilityPresenter presenter;
    public final LifecycleOwner registry;

    public LifecycleObserverHandle(VisibilityPresenter presenter, ErrorHandler handler, LifecycleOwner registry) {
        this.presenter = presenter;
        this.registry = registry;
    }

    @Override
    public final void close() {
        this.registry.removeObserver(this);
    }

    @Override
    public final void onStateChanged(LifecycleSource source, LifecycleEvent event) {
        LifecycleEvent onStart = LifecycleEvent.ON_START;
        boolean started = event == onStart;
        VisibilityPresenter presenter = this.presenter;
        // Events other than start and stop leave the started flag as it is.
        if (started) {
            presenter.setStarted(true);
        } else if (event == LifecycleEvent.ON_STOP) {
            presenter.setStarted(false);
        }
        LifecycleEvent onDestroy = LifecycleEvent.ON_DESTROY;
        boolean destroyed = event == onDestroy;
        // Unregistering right after release stops further callbacks once the owner is destroyed.
        if (destroyed) {
            presenter.release();
            this.registry.removeObserver(this);
        }
    }
}
