package unnamed;

/**
 * Suspending operations take a ResumableContinuation last and return Object.
 */
public interface StreamController {
    public void attach(AnalyticsConfig config);
    public void bind(AnalyticsClient2 analyticsClient2);
    public Object fetch(ResumableContinuation continuation);
    public Object load(EventRequest2 eventRequest2, ResumableContinuation continuation);
    public void reset();
    public Object send(AnalyticsEvent analyticsEvent, ResumableContinuation continuation);
    public void stop();
    public VendorData transform(VendorData vendorData);

}
