/*
 * When enabled, the tagging viewer sends events in batches of 5 with a one-second flush interval
 * and gets a TaggingViewerMiddleware. When disabled, the batch size is 1 and nothing else is
 * changed.
 */
package unnamed;

import com.fenlelia.android.analytics.taggingviewer.TaggingViewerMiddleware;

import java.util.concurrent.TimeUnit;

public abstract class TaggingViewerSetup {
    public static final void configureTaggingViewer(VendorData vendorData, boolean enabled) {
        vendorData.batchSize = enabled ? 5 : 1;
        if (enabled) {
            if (TimeUnit.SECONDS == null) {
                Checks.fail("timeUnit must not be null.");
                return;
            }
            vendorData.flushIntervalMillis = 1000L;
        }
        if (enabled) {
            // The middleware is only registered when its class is present at runtime
            Object result;
            try {
                OutcomeCompanion companion = Outcome.Companion;
                // Any Throwable from loading the class, such as ClassNotFoundException or a
                // linkage error, becomes an OutcomeFailure instead of propagating.
                result = Class.forName("com.fenlelia.android.analytics.taggingviewer.TaggingViewerMiddleware");
            } catch (Throwable th) {
                OutcomeCompanion companion = Outcome.Companion;
                result = new OutcomeFailure(th);
            }
            if (!(result instanceof OutcomeFailure)) {
                vendorData.addMiddleware(new TaggingViewerMiddleware());
            }
        }
    }
}
