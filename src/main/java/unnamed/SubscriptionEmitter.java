/*
 * Completable that wraps the observer and handler in a CallbackDisposable on subscription. It
 * hands that disposable to the observer, then subscribes it to the source.
 */
package unnamed;

public final class SubscriptionEmitter extends CompletableBase {
   public final SubscriptionSource source;
   public final EmissionHandler handler;

   public SubscriptionEmitter(SubscriptionSource source, EmissionHandler handler) {
      this.source = source;
      this.handler = handler;
   }

   @Override
   public final void subscribeActual(CompletionObserver observer) {
      CallbackDisposable disposable = new CallbackDisposable(2, observer, this.handler);
      // onSubscribe runs before source.subscribe, so the observer holds the disposable before the
      // source can signal anything.
      observer.onSubscribe(disposable);
      this.source.subscribe(disposable);
   }
}
