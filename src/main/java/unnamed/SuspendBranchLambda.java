package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.fenlelia.habitaclia.splash.view.SplashActivity;

import io.getstream.chat.android.client.call.RetrofitCall;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sun.misc.Unsafe;
import androidx.lifecycle.Lifecycle;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlin.ResultKt;

/**
 * One suspend body per branch value, picked by branch in create, invoke and invokeSuspend.
 * argument always holds the value captured at construction. receiver is either captured as well or
 * set by create from the value the lambda is called with.
 */
public final class SuspendBranchLambda extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public final int branch;
    public Object receiver;
    public final Object argument;

    /**
     * Used by branches that capture both values up front (0, 5, 9, 10, 11, 12, 15 and 18), so
     * create copies receiver instead of taking obj.
     */
    public SuspendBranchLambda(Object obj, Object obj2, Continuation resumableContinuation, int i) {
        super(2, resumableContinuation);
        this.branch = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final Continuation create(Object obj, Continuation resumableContinuation) {
        // Every call builds a fresh instance, so runs never share receiver state. Branches that
        // set receiver = obj bind the invocation's first argument. Any branch above 17 lands in
        // default and is rebuilt as 18.
        switch (this.branch) {
            case 1:
                SuspendBranchLambda suspendBranchLambda = new SuspendBranchLambda((ReadinessCheck) this.argument, resumableContinuation, 1);
                suspendBranchLambda.receiver = obj;
                return suspendBranchLambda;
            case 2:
                SuspendBranchLambda suspendBranchLambda2 = new SuspendBranchLambda((PendingJobSlot) this.argument, resumableContinuation, 2);
                suspendBranchLambda2.receiver = obj;
                return suspendBranchLambda2;
            case 3:
                SuspendBranchLambda suspendBranchLambda3 = new SuspendBranchLambda(resumableContinuation, (ResultCallback) this.argument);
                suspendBranchLambda3.receiver = obj;
                return suspendBranchLambda3;
            case 4:
                SuspendBranchLambda suspendBranchLambda4 = new SuspendBranchLambda((VersionedEntry) this.argument, resumableContinuation, 4);
                suspendBranchLambda4.receiver = obj;
                return suspendBranchLambda4;
            case 8:
                SuspendBranchLambda suspendBranchLambda7 = new SuspendBranchLambda((PendingTask) this.argument, resumableContinuation, 8);
                suspendBranchLambda7.receiver = obj;
                return suspendBranchLambda7;
            case 9:
                return new SuspendBranchLambda((CompletionState) this.receiver, (Cancellable) this.argument, resumableContinuation, 9);
            case 10:
                return new SuspendBranchLambda((VisibleItemTracker) this.receiver, (ArrayList) this.argument, resumableContinuation, 10);
            case 11:
                return new SuspendBranchLambda((HttpResponse) this.receiver, (RetrofitCall) this.argument, resumableContinuation, 11);
            case 12:
                return new SuspendBranchLambda((ResultConsumer) this.receiver, (CallResult) this.argument, resumableContinuation, 12);
            case 13:
                SuspendBranchLambda suspendBranchLambda8 = new SuspendBranchLambda((Function2) this.argument, resumableContinuation, 13);
                suspendBranchLambda8.receiver = obj;
                return suspendBranchLambda8;
            case 14:
                SuspendBranchLambda suspendBranchLambda9 = new SuspendBranchLambda((String) this.argument, resumableContinuation, 14);
                suspendBranchLambda9.receiver = obj;
                return suspendBranchLambda9;
            case 15:
                return new SuspendBranchLambda((CacheService) this.receiver, (Locale) this.argument, resumableContinuation, 15);
            case 16:
                SuspendBranchLambda suspendBranchLambda10 = new SuspendBranchLambda((Set) this.argument, resumableContinuation, 16);
                suspendBranchLambda10.receiver = obj;
                return suspendBranchLambda10;
            case 17:
                SuspendBranchLambda suspendBranchLambda11 = new SuspendBranchLambda((SplashActivity) this.argument, resumableContinuation, 17);
                suspendBranchLambda11.receiver = obj;
                return suspendBranchLambda11;
            default:
                return new SuspendBranchLambda((ConfigHolder) this.receiver, (String) this.argument, resumableContinuation, 18);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance and runs it straight through with Unit. These bodies return
        // their value directly, so that value is what invoke returns. Branches 0 and 8 always end
        // by throwing.
        switch (this.branch) {
            case 1:
                return ((SuspendBranchLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((SuspendBranchLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((SuspendBranchLambda) create((ValueScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((SuspendBranchLambda) create((VersionedEntry) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 8:
                ((SuspendBranchLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                throw null;
            case 9:
                return ((SuspendBranchLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((SuspendBranchLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((SuspendBranchLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((SuspendBranchLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 13:
                return ((SuspendBranchLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 14:
                return ((SuspendBranchLambda) create((ResultValue) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 15:
                return ((SuspendBranchLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 16:
                return ((SuspendBranchLambda) create((PreferencesView) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 17:
                return ((SuspendBranchLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SuspendBranchLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Every branch calls throwOnFailure first, so a failed resume result is rethrown before
        // any work is done.
        switch (this.branch) {
            case 1:
                Object obj = this.receiver;
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // A non-null receiver answers true by itself. The readiness check is consulted
                // only when receiver is null.
                return Boolean.valueOf(obj != null || ((ReadinessCheck) this.argument).isReady());
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                PendingJobSlot jobSlot = (PendingJobSlot) this.argument;
                // Empties the slot before launching, so the new task is handed whatever job was
                // there, possibly null.
                Job job2 = (Job) jobSlot.jobRef.getAndSet(null);
                AtomicReference atomicReference = jobSlot.jobRef;
                Job launched = CoroutineBuilders.launch(coroutineScope, null, null, new SuspendTaskLambda(job2, jobSlot, null, 20), 3);
                // The launched job is stored only if the slot is still empty. If another caller
                // filled it in the meantime, this returns false and the new job is not kept. A
                // failed swap on a slot that is null again retries.
                while (!atomicReference.compareAndSet(null, launched)) {
                    if (atomicReference.get() != null) {
                        return Boolean.FALSE;
                    }
                }
                return Boolean.TRUE;
            case 3:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                ((ValueScope) this.receiver).getClass();
                return ((ResultCallback) this.argument).invoke(((ValueScopeImpl) this.receiver).currentValue());
            case 4:
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                VersionedEntry entry = (VersionedEntry) this.receiver;
                // True only for a MarkerEntry whose version is at most the argument's. For
                // example, versions 3 against 5 give true, 6 against 5 give false, and any other
                // entry type gives false.
                return Boolean.valueOf((entry instanceof MarkerEntry) && entry.version <= ((VersionedEntry) this.argument).version);
            case 8:
                CoroutineSingletons coroutineSingletons9 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                CoroutineScope coroutineScope5 = (CoroutineScope) this.receiver;
                throw null;
            case 9:
                CoroutineSingletons coroutineSingletons10 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Cancels only work that has not completed.
                if (!((CompletionState) this.receiver).completed) {
                    ((Cancellable) this.argument).cancel();
                }
                return Unit.INSTANCE;
            case 10:
                CoroutineSingletons coroutineSingletons11 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                VisibleItemTracker tracker = (VisibleItemTracker) this.receiver;
                ArrayList arrayList = tracker.items;
                ArrayList arrayList2 = (ArrayList) this.argument;
                ArrayList arrayList3 = new ArrayList();
                // Drops indexes past the end of items. For example, items of size 3 and argument
                // [0, 2, 5] leave [0, 2].
                for (Object obj2 : arrayList2) {
                    if (((Number) obj2).intValue() < arrayList.size()) {
                        arrayList3.add(obj2);
                    }
                }
                ArrayList arrayList4 = new ArrayList();
                // Keeps only indexes whose item is a TrackableItem.
                for (Object obj3 : arrayList3) {
                    if (arrayList.get(((Number) obj3).intValue()) instanceof TrackableItem) {
                        arrayList4.add(obj3);
                    }
                }
                ArrayList arrayList5 = new ArrayList(arrayList4);
                if (!arrayList5.isEmpty()) {
                    // reportedIndexes is added to as each index is seen, so an index yields events
                    // at most once for this tracker, even if it repeats within one argument list.
                    ArrayList arrayList6 = tracker.reportedIndexes;
                    ArrayList arrayList7 = new ArrayList();
                    Iterator it = arrayList5.iterator();
                    while (it.hasNext()) {
                        int intValue = ((Number) it.next()).intValue();
                        if (!arrayList6.contains(Integer.valueOf(intValue))) {
                            arrayList7.add(Integer.valueOf(intValue));
                            arrayList6.add(Integer.valueOf(intValue));
                        }
                    }
                    // Events are built only for newly reported indexes and passed to callback in
                    // list order.
                    Iterator it2 = ((ArrayList) tracker.eventsFor(arrayList7)).iterator();
                    while (it2.hasNext()) {
                        tracker.callback.invoke((TrackingEvent) it2.next());
                    }
                }
                return Unit.INSTANCE;
            case 11:
                HttpResponse httpResponse = (HttpResponse) this.receiver;
                RetrofitCall retrofitCall = (RetrofitCall) this.argument;
                CoroutineSingletons coroutineSingletons12 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // On success a null body, or any throw while wrapping it, becomes a failed result
                // through toFailedResult instead of propagating.
                if (httpResponse.raw.successful) {
                    CallResult callResult;
                    try {
                        callResult = new SuccessResult(Objects.requireNonNull(httpResponse.body));
                    } catch (Throwable th) {
                        callResult = retrofitCall.toFailedResult(th);
                    }
                    return callResult;
                }
                if (httpResponse.errorBody != null) {
                    RetrofitCall.access$getParser$p(retrofitCall);
                    throw null;
                }
                RetrofitCall.access$getParser$p(retrofitCall);
                throw null;
            case 12:
                CoroutineSingletons coroutineSingletons13 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                ((ResultConsumer) this.receiver).accept((CallResult) this.argument);
                return Unit.INSTANCE;
            case 13:
                CoroutineSingletons coroutineSingletons14 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // The scope must carry a ContinuationInterceptor; getClass() throws when the
                // element is absent.
                CoroutineContext.Element element = ((CoroutineScope) this.receiver).getCoroutineContext().get(ContinuationInterceptor.Key);
                element.getClass();
                ContinuationInterceptor interceptor = (ContinuationInterceptor) element;
                VendorManager deferred = UriHandler.newDeferred();
                // Starts the function undispatched on the same interceptor, with its outcome going
                // to deferred.
                BuildersKt.launch(GlobalScope.INSTANCE, interceptor, CoroutineStart.UNDISPATCHED, new SuspendActionLambda(8, null, deferred, (Function2) this.argument, false));
                // An interrupt while blocking is swallowed, and the loop blocks again until
                // deferred completes. If it is already complete, its value is returned directly.
                while (!deferred.isCompleted()) {
                    try {
                        // never runs; lets the checked InterruptedException be caught below
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        return TextUtils2.runBlockingIn(interceptor, new SuspendWorker(deferred, null, 3));
                    } catch (InterruptedException unused) {
                    }
                }
                return deferred.getCompleted();
            case 14:
                CoroutineSingletons coroutineSingletons15 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                ((ResultValue) this.receiver).set(PreferenceKeys.selectedKey, (String) this.argument);
                return Unit.INSTANCE;
            case 15:
                CoroutineSingletons coroutineSingletons16 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                ContextHolder contextHolder = (ContextHolder) ((CacheService) this.receiver).localeApplier;
                Locale locale = (Locale) this.argument;
                // Builds a one-locale list from the locale's language tag.
                AppLocaleList appLocales = AppLocaleList.forLanguageTags(locale.toLanguageTag());
                appLocales.getClass();
                Object serialExecutor = AppLocaleSettings.serialExecutor;
                // From API 33 the list goes to the system locale service, and nothing happens
                // there if the service is null. Below 33 it is applied only when it differs from
                // the last request. The assignment and applyLocales happen together under the
                // lock.
                if (Build.VERSION.SDK_INT >= 33) {
                    Object localeService = AppLocaleSettings.getLocaleService();
                    if (localeService != null) {
                        LocaleServiceCalls.setApplicationLocales(localeService, LocaleListCalls.forLanguageTags(appLocales.impl.localeList.toLanguageTags()));
                    }
                } else if (!appLocales.equals(AppLocaleSettings.requestedLocales)) {
                    synchronized (AppLocaleSettings.localesLock) {
                        AppLocaleSettings.requestedLocales = appLocales;
                        AppLocaleSettings.applyLocales();
                    }
                }
                Context holderContext = contextHolder.context;
                // Runs on every API level. It changes a copy of the holder context's current
                // configuration and pushes that copy back with the existing display metrics.
                Configuration configuration = new Configuration(holderContext.getResources().getConfiguration());
                configuration.setLocale(locale);
                configuration.setLocales(new LocaleList(locale));
                holderContext.getResources().updateConfiguration(configuration, holderContext.getResources().getDisplayMetrics());
                return Unit.INSTANCE;
            case 16:
                CoroutineSingletons coroutineSingletons17 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                Set keySet = ((PreferencesView) this.receiver).asMap().keySet();
                // Collects stored key names, presized from the key set's size with 10 as the
                // fallback.
                ArrayList arrayList8 = new ArrayList(CollectionSizes.sizeOrDefault(keySet, 10));
                Iterator it3 = keySet.iterator();
                while (it3.hasNext()) {
                    arrayList8.add(((PreferenceKey) it3.next()).name);
                }
                Iterable iterable = (Set) this.argument;
                // The sentinel set, matched by identity, always answers true, even before the
                // empty check.
                if (iterable == KeySetSentinels.SENTINEL) {
                    return Boolean.TRUE;
                }
                // An empty requested set answers false.
                if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
                    return Boolean.FALSE;
                }
                // true as soon as one requested key is not among the stored ones
                Iterator it4 = iterable.iterator();
                while (it4.hasNext()) {
                    if (!arrayList8.contains((String) it4.next())) {
                        return Boolean.TRUE;
                    }
                }
                return Boolean.FALSE;
            case 17:
                CoroutineScope coroutineScope4 = (CoroutineScope) this.receiver;
                CoroutineSingletons coroutineSingletons18 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Launches the splash start coroutine in the receiver scope and returns without
                // waiting for it.
                CoroutineBuilders.launch(coroutineScope4, null, null, new SplashStartCoroutine((SplashActivity) this.argument, null, 0), 3);
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons19 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                ((WrapperDelegate) ((ConfigHolder) this.receiver).languageSource).storage.store.putString("SAVED_LANGUAGE", (String) this.argument);
                return Unit.INSTANCE;
        }
    }

    /**
     * Single-capture constructor; receiver stays null until create assigns it.
     */
    public SuspendBranchLambda(Object obj, Continuation resumableContinuation, int i) {
        super(2, resumableContinuation);
        this.branch = i;
        this.argument = obj;
    }

    /**
     * Branch is fixed at 3; receiver is set later by create.
     */
    public SuspendBranchLambda(Continuation resumableContinuation, ResultCallback resultCallback) {
        super(2, resumableContinuation);
        this.branch = 3;
        this.argument = resultCallback;
    }
}
