/*
 * A result source whose every subscribe starts the observer with EmptyHandle.INSTANCE, then at
 * once reports success with -1.
 */
package unnamed;

public final class CompletedSubscriber extends ResultSource {
    @Override
    public final void subscribe(ResultObserver observer) {
        observer.onStart(EmptyHandle.INSTANCE);
        observer.onSuccess(-1);
    }
}
