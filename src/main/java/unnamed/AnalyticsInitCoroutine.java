/*
 * Runs a one-shot analytics setup as a coroutine body. It first stops every given stream
 * controller. If an integration is present, it builds a vendor data builder, lets each configured
 * vendor rewrite it, and constructs an AnalyticsClient2 from the result. Vendors are then bound to
 * that client, the client's map gets site and platform, and the config's holder receives the
 * client. Only state index 0 is implemented, and invoke always runs a fresh copy made by create.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import unnamed.lowered.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

/**
 * Two-argument coroutine lambda whose switch branch is picked by stateIndex; any index other than
 * 0 throws IllegalStateException in create, invoke and invokeSuspend.
 */
public final class AnalyticsInitCoroutine extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public final int stateIndex;
    /**
     * Holds the controllers to stop; the five-argument constructor leaves it null, and create
     * passes it on unchanged.
     */
    public Object result;
    /**
     * arg1 is the integration (null skips client setup), arg2 the config and arg3 a list read
     * after client setup, matching the casts in create.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public AnalyticsInitCoroutine(Object obj, Object obj2, Object obj3, Object obj4, Continuation continuation, int i) {
        super(2, continuation);
        this.stateIndex = i;
        this.result = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
        this.arg3 = obj4;
    }

    public AnalyticsInitCoroutine(Object obj, Object obj2, Object obj3, Continuation continuation, int i) {
        super(2, continuation);
        this.stateIndex = i;
        this.arg1 = obj;
        this.arg2 = obj2;
        this.arg3 = obj3;
    }

    /**
     * Builds a fresh instance with the same state index and captured values, bound to the given
     * continuation; the first argument is ignored.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Object arg3 = this.arg3;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        int stateIndex = this.stateIndex;
        switch(stateIndex) {
            case 0:
                return new AnalyticsInitCoroutine((ArrayList) this.result, (Integration) arg1, (AnalyticsConfig) arg2, (List) arg3, continuation, 0);
            default: throw new IllegalStateException();
        }
    }

    /**
     * Casts the first argument to CoroutineScope, makes a copy through create and runs it at once
     * with Unit, returning whatever invokeSuspend returns.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Job 3 runs with a j06 receiver, while the other three expect CoroutineScope.
        switch(this.stateIndex) {
            case 0:
                return ((AnalyticsInitCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default: throw new IllegalStateException();
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.stateIndex;
        Object unit = Unit.a;
        Object obj2 = null;
        switch(i) {
            case 0:
                // Rethrows if resumed with a failure result; the body has no suspension point, so
                // it runs to its end in this one call.
                ResultKt.throwOnFailure(obj);
                ArrayList<StreamController> arrayList = (ArrayList) this.result;
                AnalyticsConfig analyticsConfig = (AnalyticsConfig) this.arg2;
                // Every existing controller is stopped before any new client is built; with a
                // debug logger set, each stop is logged by class name.
                for (StreamController streamController2 : (ArrayList<StreamController>) arrayList) {
                    streamController2.stop();
                    if (analyticsConfig.debugLogger != null) {
                        Logger2.debug("onConsentDefined | " + streamController2.getClass().getSimpleName());
                    }
                }
                // A null integration skips all client setup and makes the method return null
                // instead of Unit.
                Integration integration = (Integration) this.arg1;
                if (integration != null) {
                    AnalyticsConfig analyticsConfig2 = (AnalyticsConfig) this.arg2;
                    Iterable iterable = (List) this.arg3;
                    VendorData vendorData = new VendorData(analyticsConfig2.context, integration.writeKey);
                    vendorData.d = true;
                    // Tagging is configured before the vendor pass, so vendor transforms receive
                    // an already tagged builder.
                    TaggingViewerSetup.configureTaggingViewer(vendorData, integration.taggingConfig);
                    ArrayList arrayList2 = analyticsConfig2.vendors;
                    if (arrayList2 != null) {
                        // each vendor may adjust the builder, applied from last to first
                        VendorData configured;
                        if (!arrayList2.isEmpty()) {
                            // Starting at size and walking with previous visits the last vendor
                            // first: for vendors [A, B], B.transform gets the base builder and
                            // A.transform gets B's output.
                            ListIterator listIterator = arrayList2.listIterator(arrayList2.size());
                            configured = vendorData;
                            while (listIterator.hasPrevious()) {
                                StreamController streamController3 = (StreamController) listIterator.previous();
                                if (analyticsConfig2.debugLogger != null) {
                                    Logger2.debug("configureSegmentBuilder | " + streamController3.getClass().getSimpleName());
                                }
                                configured = streamController3.transform(configured);
                            }
                        } else {
                            configured = vendorData;
                        }
                        // Only the final result is checked: a null from the last transform keeps
                        // the pre-loop builder, while a null mid-loop is handed to the next
                        // vendor.
                        if (configured != null) {
                            vendorData = configured;
                        }
                    }
                    // The real Segment client is built from the vendors' builder: the tag check, the defaults, the
                    // context, the traits and the settings stores are the library's own.
                    AnalyticsClient2 analyticsClient2 = new AnalyticsClient2(vendorData.build());
                    if (analyticsConfig2.debugLogger != null) {
                        Logger2.info("Segment initialized. Configuring vendors");
                    }
                    // Vendors are bound in list order, the reverse of the transform pass, and only
                    // after the client exists.
                    ArrayList arrayList6 = analyticsConfig2.vendors;
                    if (arrayList6 != null) {
                        Iterator it2 = arrayList6.iterator();
                        while (it2.hasNext()) {
                            StreamController streamController4 = (StreamController) it2.next();
                            streamController4.bind(analyticsClient2);
                            if (analyticsConfig2.debugLogger != null) {
                                Logger2.debug("onSegmentInitialized | " + streamController4.getClass().getSimpleName());
                            }
                        }
                    }
                    Map map2 = analyticsClient2.h;
                    map2.getClass();
                    // Site and platform enter the client's map only after every vendor has been
                    // bound.
                    map2.put("site", integration.site);
                    map2.put("platform", integration.platform);
                    // The list must be empty here: any element ends the method by throwing what
                    // cn1.j returns, before the holder gets the client.
                    Iterator it3 = iterable.iterator();
                    if (it3.hasNext()) {
                        throw cn1.j(it3);
                    }
                    analyticsConfig2.analyticsHolder.S(analyticsClient2);
                    obj2 = unit;
                }
                // Unit after a completed setup, null when no integration was given.
                return obj2;
            default: throw new IllegalStateException();
        }
    }
}
