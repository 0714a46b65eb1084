/*
 * Coroutine lambda whose behavior is picked by an int branch code. create builds a fresh instance
 * for a branch from the captured receiver and argument. invoke calls create and then runs
 * invokeSuspend with Unit. Only branch 17 has a body in invokeSuspend: it launches a
 * SplashStartCoroutine for the captured SplashActivity in the scope stored as receiver. Any other
 * branch that reaches invokeSuspend throws IllegalStateException.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.fenlelia.habitaclia.splash.view.SplashActivity;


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

public final class SuspendBranchLambda extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    /**
     * Fixed per instance, and the only selector used by create, invoke and invokeSuspend.
     */
    public final int branch;
    /**
     * Not final because create for branch 17 sets it after construction to the scope it was given.
     */
    public Object receiver;
    public final Object argument;

    /**
     * Used for branches that capture both a receiver and an argument, such as 15 and 18.
     */
    public SuspendBranchLambda(Object obj, Object obj2, Continuation resumableContinuation, int i) {
        super(2, resumableContinuation);
        this.branch = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final Continuation create(Object obj, Continuation resumableContinuation) {
        switch (this.branch) {
            case 15:
                // The casts throw ClassCastException if the captured receiver is not a
                // CacheService or the argument is not a Locale. The incoming obj is not kept for
                // this branch.
                return new SuspendBranchLambda((CacheService) this.receiver, (Locale) this.argument, resumableContinuation, 15);
            case 17:
                // Captures only the activity, then stores the incoming object, the scope, as
                // receiver for invokeSuspend to read.
                SuspendBranchLambda suspendBranchLambda11 = new SuspendBranchLambda((SplashActivity) this.argument, resumableContinuation, 17);
                suspendBranchLambda11.receiver = obj;
                return suspendBranchLambda11;
            default:
                // Every code other than 15 and 17 produces a branch-18 instance, with receiver
                // cast to ConfigHolder and argument to String.
                return new SuspendBranchLambda((ConfigHolder) this.receiver, (String) this.argument, resumableContinuation, 18);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // All three cases behave the same. A fresh instance receives the scope and continuation
        // and runs with Unit as its starting result.
        switch (this.branch) {
            case 15:
                return ((SuspendBranchLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 17:
                return ((SuspendBranchLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SuspendBranchLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.branch) {
            case 17:
                CoroutineScope coroutineScope4 = (CoroutineScope) this.receiver;
                CoroutineSingletons coroutineSingletons18 = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failed result is rethrown here, before anything is launched.
                ResultKt.throwOnFailure(result);
                // The SplashStartCoroutine gets the activity from argument and a null
                // continuation. Unit is returned as soon as launch returns.
                CoroutineBuilders.launch(coroutineScope4, null, null, new SplashStartCoroutine((SplashActivity) this.argument, null, 0), 3);
                return Unit.INSTANCE;
            default: throw new IllegalStateException();
        }
    }

    /**
     * Leaves receiver null until create assigns it.
     */
    public SuspendBranchLambda(Object obj, Continuation resumableContinuation, int i) {
        super(2, resumableContinuation);
        this.branch = i;
        this.argument = obj;
    }

}
