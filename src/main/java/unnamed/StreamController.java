package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Suspending operations take a Continuation last and return Object.
 */
public interface StreamController {
    public void attach(AnalyticsConfig config);
    public void bind(AnalyticsClient2 analyticsClient2);
    public Object fetch(Continuation continuation);
    public Object load(EventRequest2 eventRequest2, Continuation continuation);
    public void reset();
    public Object send(AnalyticsEvent analyticsEvent, Continuation continuation);
    public void stop();
    public VendorData transform(VendorData vendorData);

}
