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
 * A single suspend lambda class that serves four unrelated jobs, chosen by stateIndex. Job 0
 * builds the analytics client, job 1 launches two child jobs, job 2 loads fonts and job 3 writes a
 * preference. stateIndex never changes after construction.
 */
public final class AnalyticsInitCoroutine extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public final int stateIndex;
    public Object result;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * The six-argument form fills result up front. The five-argument form leaves it null, and
     * create then stores the receiver there for jobs 1 and 3.
     */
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

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Object arg3 = this.arg3;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        int stateIndex = this.stateIndex;
        // Each copy keeps the same stateIndex and captured arguments, so one instance can be
        // started more than once. Jobs 0 and 2 reuse this.result, while jobs 1 and 3 take the
        // receiver passed to create.
        switch(stateIndex) {
            case 0:
                return new AnalyticsInitCoroutine((ArrayList) this.result, (Integration) arg1, (AnalyticsConfig) arg2, (List) arg3, continuation, 0);
            default:
                sy6 key = (sy6) arg2;
                pf8 cache = (pf8) arg3;
                AnalyticsInitCoroutine analyticsInitCoroutine2 = new AnalyticsInitCoroutine(arg1, key, cache, continuation, 3);
                analyticsInitCoroutine2.result = obj;
                return analyticsInitCoroutine2;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Job 3 runs with a j06 receiver, while the other three expect CoroutineScope.
        switch(this.stateIndex) {
            case 0:
                return ((AnalyticsInitCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((AnalyticsInitCoroutine) create((j06) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.stateIndex;
        Unit unit = Unit.a;
        Object obj2 = null;
        switch(i) {
            case 0:
                ResultKt.throwOnFailure(obj);
                ArrayList<StreamController> arrayList = (ArrayList) this.result;
                AnalyticsConfig analyticsConfig = (AnalyticsConfig) this.arg2;
                // Every controller is stopped before a new client is built. Logging happens only
                // when a debugLogger is set.
                for (StreamController streamController2 : (ArrayList<StreamController>) arrayList) {
                    streamController2.stop();
                    if (analyticsConfig.debugLogger != null) {
                        Logger2.debug("onConsentDefined | " + streamController2.getClass().getSimpleName());
                    }
                }
                Integration integration = (Integration) this.arg1;
                // With no integration nothing is built, and the job returns null instead of Unit.
                if (integration != null) {
                    AnalyticsConfig analyticsConfig2 = (AnalyticsConfig) this.arg2;
                    Iterable iterable = (List) this.arg3;
                    c0a vendorData = new c0a(analyticsConfig2.context, integration.writeKey);
                    vendorData.d = true;
                    TaggingViewerSetup.configureTaggingViewer(vendorData, integration.taggingConfig);
                    ArrayList arrayList2 = analyticsConfig2.vendors;
                    if (arrayList2 != null) {
                        // each vendor may adjust the builder, applied from last to first
                        c0a configured;
                        // A transform that returns null hands null to the next one. Only a null
                        // final result falls back to the untransformed builder.
                        if (!arrayList2.isEmpty()) {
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
                        if (configured != null) {
                            vendorData = configured;
                        }
                    }
                    // The tag is settled before the duplicate check. It falls back to field a,
                    // which is also passed on to ce4 and the client.
                    if (wf6.z((String) vendorData.g)) {
                        vendorData.g = vendorData.a;
                    }
                    ArrayList arrayList3 = sg.A;
                    // The check and the add share one lock on the process-wide list sg.A, so two
                    // builds with the same tag cannot both pass. Nothing here removes a tag, so
                    // building again with the same tag in the same process throws.
                    synchronized (arrayList3) {
                        if (arrayList3.contains((String) vendorData.g)) {
                            throw new IllegalStateException("Duplicate analytics client created with tag: " + ((String) vendorData.g) + ". If you want to use multiple Analytics clients, use a different writeKey or set a tag via the builder during construction.");
                        }
                        arrayList3.add((String) vendorData.g);
                    }
                    // The defaults below fill only fields that are still unset, so values chosen
                    // by vendor transforms are kept. A c of zero becomes one.
                    if (((yw2) vendorData.f) == null) {
                        vendorData.f = new yw2(7);
                    }
                    if (vendorData.c == 0) {
                        vendorData.c = 1;
                    }
                    if (((ar9) vendorData.h) == null) {
                        vendorData.h = new ar9(1, 2, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(), new lt7(1));
                    }
                    if (((eb6) vendorData.i) == null) {
                        vendorData.i = new eb6(8);
                    }
                    if (((uf5) vendorData.l) == null) {
                        vendorData.l = new uf5(9);
                    }
                    eg6 stats = new eg6(9);
                    ce4 client = new ce4(vendorData.a, (eb6) vendorData.i);
                    String tag = (String) vendorData.g;
                    // Both stores are named from the tag, so clients with different tags keep
                    // separate settings and traits.
                    o17 projectSettings = new o17((Application) vendorData.e, l70.k("project-settings-plan-", tag), tag, 0);
                    vx7 preference = new vx7(10, wf6.s((Application) vendorData.e, (String) vendorData.g));
                    String tag2 = (String) vendorData.g;
                    o17 traits = new o17((Application) vendorData.e, l70.k("traits-", tag2), tag2, 1);
                    // Traits are seeded with fc9.g() when nothing is stored under the key or it
                    // reads back as null. This happens before traits.i() feeds the context below.
                    if (!((SharedPreferences) traits.b).contains((String) traits.c) || traits.i() == null) {
                        traits.p(fc9.g());
                    }
                    rr3 tagLogger = new rr3("Analytics", vendorData.c);
                    Application application = (Application) vendorData.e;
                    fc9 identifyTraits = (fc9) traits.i();
                    zg eventContext;
                    // The context is assembled while holding the zg class lock, so concurrent
                    // builds fill their contexts one at a time.
                    synchronized (zg.class) {
                        zg eventContext2 = new zg(new dr9());
                        eventContext2.g(application);
                        eventContext2.l(identifyTraits);
                        eventContext2.h();
                        dr9 library = new dr9();
                        library.put("name", "analytics-android");
                        library.put("version", "4.11.3");
                        eventContext2.e(library, "library");
                        eventContext2.e(Locale.getDefault().getLanguage() + "-" + Locale.getDefault().getCountry(), "locale");
                        eventContext2.i(application);
                        dr9 os = new dr9();
                        os.put("name", "Android");
                        os.put("version", Build.VERSION.RELEASE);
                        eventContext2.e(os, "os");
                        eventContext2.j(application);
                        // instanceId is a new random UUID on every build and is not read from
                        // storage.
                        eventContext2.e(UUID.randomUUID().toString(), "instanceId");
                        zg.k(eventContext2, "userAgent", System.getProperty("http.agent"));
                        zg.k(eventContext2, "timezone", TimeZone.getDefault().getID());
                        eventContext = eventContext2;
                    }
                    // This latch goes to both idTask and the client, tying the client to that
                    // task.
                    CountDownLatch countDownLatch = new CountDownLatch(1);
                    ym3 idTask = new ym3(eventContext, countDownLatch, tagLogger);
                    idTask.execute(new Context[]{(Application) vendorData.e});
                    SharedPreferences sharedPreferencesS = wf6.s((Application) vendorData.e, (String) vendorData.g);
                    gn3 deviceIdHolder = new gn3(eventContext, sharedPreferencesS, new CountDownLatch(1));
                    ExecutorService executorService = deviceIdHolder.a;
                    // A stored device.id is used at once. Otherwise it is computed on the holder's
                    // executor, and a second task on the same executor receives that future.
                    String string = deviceIdHolder.c.getString("device.id", null);
                    if (string != null) {
                        deviceIdHolder.b(string);
                    } else {
                        Future futureSubmit = executorService.submit(new og(13, deviceIdHolder));
                        executorService.execute(new al3(11, deviceIdHolder, futureSubmit, false));
                    }
                    // q98.n always comes first, ahead of the builder's own list. A capacity of
                    // size plus one fits exactly.
                    ArrayList arrayList4 = new ArrayList(((ArrayList) vendorData.j).size() + 1);
                    arrayList4.add(q98.n);
                    arrayList4.addAll((ArrayList) vendorData.j);
                    ArrayList arrayList5 = (ArrayList) vendorData.k;
                    // A null or empty k gives the shared empty list. Otherwise the client gets an
                    // unmodifiable copy, so later changes to the builder's list do not reach it.
                    List listUnmodifiableList = Collections.EMPTY_LIST;
                    if (arrayList5 != null && arrayList5.size() != 0) {
                        listUnmodifiableList = Collections.unmodifiableList(new ArrayList(arrayList5));
                    }
                    List list = listUnmodifiableList;
                    Map map = Collections.EMPTY_MAP;
                    ExecutorService executorServiceNewSingleThreadExecutor = Executors.newSingleThreadExecutor();
                    p45 sharedState = p07.i.f;
                    sg analyticsClient2 = new sg((Application) vendorData.e, (ar9) vendorData.h, stats, traits, eventContext, (yw2) vendorData.f, tagLogger, (String) vendorData.g, Collections.unmodifiableList(arrayList4), client, projectSettings, vendorData.a, vendorData.b, executorServiceNewSingleThreadExecutor, vendorData.d, countDownLatch, preference, (uf5) vendorData.l, list, map, (ps9) vendorData.m, sharedState);
                    if (analyticsConfig2.debugLogger != null) {
                        Logger2.info("Segment initialized. Configuring vendors");
                    }
                    ArrayList arrayList6 = analyticsConfig2.vendors;
                    if (arrayList6 != null) {
                        Iterator it2 = arrayList6.iterator();
                        while (it2.hasNext()) {
                            StreamController streamController4 = (StreamController) it2.next();
                            // Vendors bind in forward order, the reverse of the transform pass
                            // above. This happens before site and platform are added to map h.
                            streamController4.bind(analyticsClient2);
                            if (analyticsConfig2.debugLogger != null) {
                                Logger2.debug("onSegmentInitialized | " + streamController4.getClass().getSimpleName());
                            }
                        }
                    }
                    Map map2 = analyticsClient2.h;
                    map2.getClass();
                    map2.put("site", integration.site);
                    map2.put("platform", integration.platform);
                    // Any element in arg3 ends in the exception built by cn1.j. By then the client
                    // is already registered and bound, so analyticsHolder never receives it.
                    Iterator it3 = iterable.iterator();
                    if (it3.hasNext()) {
                        throw cn1.j(it3);
                    }
                    analyticsConfig2.analyticsHolder.S(analyticsClient2);
                    obj2 = unit;
                }
                return obj2;
            default:
                ResultKt.throwOnFailure(obj);
                j06 preferences = (j06) this.result;
                Object value = this.arg1;
                sy6 key = (sy6) this.arg2;
                // A null value removes the key instead of storing null. Either way, pf8 then
                // receives the updated preferences.
                if (value != null) {
                    preferences.getClass();
                    key.getClass();
                    preferences.f(key, value);
                } else {
                    preferences.e(key);
                }
                sy6 settingsKey = pf8.c;
                ((pf8) this.arg3).c(preferences);
                return unit;
        }
    }
}
