// Branches of SuspendBranchLambda.java (tags 0, 5, 6) that copy library/SDK internals (kotlinx-coroutines, maps-compose, stream-chat-ui); moved verbatim, kept out of the build, the real libraries run instead. Also tag 7 (androidx-lifecycle LifecycleCoroutineScopeImpl.register: create, invoke and invokeSuspend cases; nothing constructs it).
            case 0:
                /**
                 * Each create call builds a fresh instance from this one's receiver and argument,
                 * so every invocation runs on its own state object rather than on the shared
                 * template.
                 */
                return new SuspendBranchLambda((LazyStateOwner) this.receiver, (ChannelListAdapter) this.argument, resumableContinuation, 0);

            case 5:
                /**
                 * Tag 5 keeps the Context as receiver and the ContextAction as argument;
                 * invokeSuspend reads both back under those casts, so the order of the two
                 * constructor arguments matters.
                 */
                return new SuspendBranchLambda((Context) this.receiver, (ContextAction) this.argument, resumableContinuation, 5);

            case 6:
                /**
                 * The object passed to create, which is the calling coroutine scope, becomes the
                 * receiver here; invokeSuspend later reads the scope's coroutine context from it
                 * to find the job.
                 */
                SuspendBranchLambda suspendBranchLambda5 = new SuspendBranchLambda((Function0) this.argument, resumableContinuation, 6);
                suspendBranchLambda5.receiver = obj;
                return suspendBranchLambda5;

            case 0:
                ((SuspendBranchLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                throw null;

            case 5:
                /**
                 * invoke is create followed by invokeSuspend with Unit as the first result;
                 * because Unit is not a failure, the throwOnFailure check at the top of the branch
                 * passes straight through.
                 */
                return ((SuspendBranchLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);

            case 6:
                return ((SuspendBranchLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);

            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                /**
                 * throwOnFailure rethrows the exception held by a failed Result and does nothing
                 * for a normal value such as the Unit passed in by invoke.
                 */
                ResultKt.throwOnFailure(result);
                ((LazyStateOwner) this.receiver).lazyValue.getValue();
                throw new ClassCastException();

            case 5:
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                Context context = (Context) this.receiver;
                ContextAction contextAction = (ContextAction) this.argument;
                int i = SerializationUtil.state;
                try {
                    // never runs; lets the checked RemoteException be caught below
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // Looking up the binder can throw ServiceUnavailableException, which the catch
                    // below turns into a log line, so the branch still finishes.
                    RendererBinder binder = ClassNameFormatter.getBinder(context);
                    ObjectWrapper objectWrapper = new ObjectWrapper(context);
                    Parcel parcel = binder.obtainParcel();
                    // Parcel contents are read back in the order they were written, so the context
                    // wrapper must go in before the identifier string.
                    ParcelUtils.writeBinder(parcel, objectWrapper);
                    parcel.writeString("gmp_git_androidmapscompose_v6.12.2");
                    // The parcel is sent with transaction code 12; a RemoteException from this
                    // call lands in the same catch as a missing service.
                    binder.transact(parcel, 12);
                } catch (ServiceUnavailableException | RemoteException e) {
                    // A failure is only logged; execution continues to the state update below.
                    Log.e("q89", "Failed to add internal usage attribution id.", e);
                }
                /**
                 * The state becomes SUCCESS on both paths, after a completed transaction and after
                 * a logged failure, so observers of contextAction.state never see a failure value
                 * from this branch.
                 */
                contextAction.state.setValue(LoadState.SUCCESS);
                return Unit.INSTANCE;

            case 6:
                CoroutineScope coroutineScope2 = (CoroutineScope) this.receiver;
                CoroutineSingletons coroutineSingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                /**
                 * The context supplies the job that the interruption state registers on, so the
                 * block can react when that job completes or is cancelled.
                 */
                CoroutineContext coroutineContext = coroutineScope2.getCoroutineContext();
                Function0 function0 = (Function0) this.argument;
                try {
                    // never runs; lets the checked InterruptedException be caught below
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    // The fresh InterruptibleState is registered through invokeOnCompletion on the
                    // scope's job, and the returned handle is kept in cancelHandle so it can be
                    // released later.
                    InterruptibleState threadState = new InterruptibleState();
                    threadState.cancelHandle = LimbUtils.invokeOnCompletion(LimbUtils.jobOf(coroutineContext), true, threadState);
                    while (true) {
                        Unsafe unsafe = UnsafeAccess.UNSAFE;
                        long stateOffset = InterruptibleState.STATE_OFFSET;
                        // The loop reads the state word with volatile semantics. State 0 needs a
                        // successful compareAndSwap before the block runs, and a failed swap
                        // re-reads and retries. States 2 and 3 go straight to the block. Any other
                        // value, 1 included, is passed to invalidState.
                        int intVolatile = unsafe.getIntVolatile(threadState, stateOffset);
                        if (intVolatile != 0) {
                            if (intVolatile != 2 && intVolatile != 3) {
                                InterruptibleState.invalidState(intVolatile);
                                throw null;
                            }
                        } else if (!unsafe.compareAndSwapInt(threadState, stateOffset, intVolatile, 0)) {
                            continue;
                        }
                        try {
                            // The block's return value becomes the branch's result. The finally
                            // clause calls clearInterrupt whether the block returns or throws.
                            return function0.invoke();
                        } finally {
                            threadState.clearInterrupt();
                        }
                    }
                } catch (InterruptedException e2) {
                    // An InterruptedException from the block is reported as a
                    // CancellationException that keeps the interrupt as its cause, which is how
                    // coroutine code expects cancellation to surface.
                    throw ((CancellationException) new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e2));
                }

            case 7:
                /**
                 * Tag 7 stores the scope passed to create as receiver; its context is what gets
                 * cancelled when the lifecycle has already ended.
                 */
                SuspendBranchLambda suspendBranchLambda6 = new SuspendBranchLambda((LifecycleBoundScope) this.argument, resumableContinuation, 7);
                suspendBranchLambda6.receiver = obj;
                return suspendBranchLambda6;

            case 7:
                return ((SuspendBranchLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);

            case 7:
                CoroutineScope coroutineScope3 = (CoroutineScope) this.receiver;
                CoroutineSingletons coroutineSingletons8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                LifecycleBoundScope lifecycleScope = (LifecycleBoundScope) this.argument;
                Lifecycle lifecycle = lifecycleScope.lifecycle;
                /**
                 * Lifecycle.State orders DESTROYED below INITIALIZED, so only a destroyed
                 * lifecycle fails this test. For example, a CREATED lifecycle registers the scope
                 * as an observer, while a DESTROYED one cancels the coroutine instead.
                 */
                if (lifecycle.getCurrentState().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
                    lifecycle.addObserver(lifecycleScope);
                } else {
                    // Cancelling with a null cause cancels the job found in the scope's context
                    // with a default cancellation exception.
                    LimbUtils.cancel(coroutineScope3.getCoroutineContext(), null);
                }
                return Unit.INSTANCE;

// unknown: tags 1, 2, 3, 4, 8, 9, 10, 11, 12, 13, 14, 16, 1, 2, 3, 4, 8, 9, 10, 11, 12, 13, 14, 16, 1, 2, 3, 4, 8, 9, 10, 11, 12, 13, 14, 16 of SuspendBranchLambda.java moved here verbatim: nothing constructs SuspendBranchLambda from outside (only its own create(); the program kinds 15/17 are also built only there); coroutine plumbing over types that exist nowhere: readiness check (1), pending job slot (2), result callback scope (3), versioned entry (4), pending task (8), completion/cancellable (9), visible-item tracking (10), Retrofit call await (11, 12), runBlocking-in-interceptor with a deferred (13, kotlinx-coroutines), preference keys/values (14, 16: DataStore preferences); moved with their create()/invoke() cases and the tag-3 constructor
            case 1:
                /**
                 * Tag 1 keeps the object passed to create as receiver; its nullness decides the
                 * result in invokeSuspend.
                 */
                SuspendBranchLambda suspendBranchLambda = new SuspendBranchLambda((ReadinessCheck) this.argument, resumableContinuation, 1);
                suspendBranchLambda.receiver = obj;
                return suspendBranchLambda;

            case 2:
                SuspendBranchLambda suspendBranchLambda2 = new SuspendBranchLambda((PendingJobSlot) this.argument, resumableContinuation, 2);
                suspendBranchLambda2.receiver = obj;
                return suspendBranchLambda2;

            case 3:
                /**
                 * Tag 3 uses the two-argument constructor, which sets the branch itself, so no tag
                 * number is passed here.
                 */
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

            case 16:
                SuspendBranchLambda suspendBranchLambda10 = new SuspendBranchLambda((Set) this.argument, resumableContinuation, 16);
                suspendBranchLambda10.receiver = obj;
                return suspendBranchLambda10;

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

            case 16:
                return ((SuspendBranchLambda) create((PreferencesView) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);

            case 1:
                Object obj = this.receiver;
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                /**
                 * Returns TRUE at once for a non-null receiver. isReady is called only when the
                 * receiver is null, because of short-circuit evaluation.
                 */
                return Boolean.valueOf(obj != null || ((ReadinessCheck) this.argument).isReady());

            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                PendingJobSlot jobSlot = (PendingJobSlot) this.argument;
                /**
                 * Taking the old job out of the slot with getAndSet(null) empties the slot
                 * atomically. The launched task receives that previous job and the slot.
                 */
                Job job2 = (Job) jobSlot.jobRef.getAndSet(null);
                AtomicReference atomicReference = jobSlot.jobRef;
                Job launched = CoroutineBuilders.launch(coroutineScope, null, null, new SuspendTaskLambda(job2, jobSlot, null, 20), 3);
                /**
                 * The new job is published only if the slot is still empty. When compareAndSet
                 * fails but get() then reads null, the slot was emptied between the two calls and
                 * the loop tries again. When another job is already present, the branch returns
                 * FALSE without storing its own job.
                 */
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
                /**
                 * The getClass call just above throws NullPointerException for a null receiver.
                 * Otherwise the receiver's current value goes to the callback, and the callback's
                 * return value becomes the result.
                 */
                return ((ResultCallback) this.argument).invoke(((ValueScopeImpl) this.receiver).currentValue());

            case 4:
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                VersionedEntry entry = (VersionedEntry) this.receiver;
                /**
                 * TRUE only for a MarkerEntry whose version does not exceed the argument's. For
                 * example, versions 3 and 5 give TRUE, versions 6 and 5 give FALSE, and any entry
                 * that is not a MarkerEntry gives FALSE whatever its version.
                 */
                return Boolean.valueOf((entry instanceof MarkerEntry) && entry.version <= ((VersionedEntry) this.argument).version);

            case 8:
                CoroutineSingletons coroutineSingletons9 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                CoroutineScope coroutineScope5 = (CoroutineScope) this.receiver;
                throw null;

            case 9:
                CoroutineSingletons coroutineSingletons10 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                /**
                 * cancel runs only while the completion flag is still false, so a finished
                 * operation is left alone.
                 */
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
                /**
                 * The first pass keeps only indexes below the item count, which keeps the get call
                 * below in range for them. With four items, the requested indexes [1, 5, 3] become
                 * [1, 3].
                 */
                for (Object obj2 : arrayList2) {
                    if (((Number) obj2).intValue() < arrayList.size()) {
                        arrayList3.add(obj2);
                    }
                }
                ArrayList arrayList4 = new ArrayList();
                for (Object obj3 : arrayList3) {
                    // The second pass keeps the indexes whose item is a TrackableItem; the other
                    // kinds of list entries are never reported.
                    if (arrayList.get(((Number) obj3).intValue()) instanceof TrackableItem) {
                        arrayList4.add(obj3);
                    }
                }
                ArrayList arrayList5 = new ArrayList(arrayList4);
                if (!arrayList5.isEmpty()) {
                    ArrayList arrayList6 = tracker.reportedIndexes;
                    ArrayList arrayList7 = new ArrayList();
                    Iterator it = arrayList5.iterator();
                    while (it.hasNext()) {
                        int intValue = ((Number) it.next()).intValue();
                        // reportedIndexes lives on the tracker, so it removes repeats across calls
                        // as well as within one call. Once an index has been added, a later
                        // occurrence finds it and is skipped. For example, input [2, 2] reports 2
                        // once, and a later call with [2] reports nothing.
                        if (!arrayList6.contains(Integer.valueOf(intValue))) {
                            arrayList7.add(Integer.valueOf(intValue));
                            arrayList6.add(Integer.valueOf(intValue));
                        }
                    }
                    // Events are built only for the indexes that are newly reported and are handed
                    // to the callback one by one in the order the list returns them.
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
                /**
                 * A successful raw response is wrapped in a SuccessResult. requireNonNull throws
                 * NullPointerException for a null body, and that exception is caught below and
                 * turned into a failed result by the call object.
                 */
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
                /**
                 * Tag 12 passes the stored CallResult to the receiver consumer and completes with
                 * Unit.
                 */
                CoroutineSingletons coroutineSingletons13 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                ((ResultConsumer) this.receiver).accept((CallResult) this.argument);
                return Unit.INSTANCE;

            case 13:
                CoroutineSingletons coroutineSingletons14 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                /**
                 * The interceptor, normally the dispatcher, is taken from the scope's context; the
                 * getClass call below throws NullPointerException when the context has none.
                 */
                CoroutineContext.Element element = ((CoroutineScope) this.receiver).getCoroutineContext().get(ContinuationInterceptor.Key);
                element.getClass();
                ContinuationInterceptor interceptor = (ContinuationInterceptor) element;
                VendorManager deferred = UriHandler.newDeferred();
                /**
                 * The coroutine is launched on GlobalScope with the interceptor as its context and
                 * is given the deferred and the Function2 argument. CoroutineStart.UNDISPATCHED
                 * runs it on the current thread up to its first suspension before launch returns.
                 */
                BuildersKt.launch(GlobalScope.INSTANCE, interceptor, CoroutineStart.UNDISPATCHED, new SuspendActionLambda(8, null, deferred, (Function2) this.argument, false));
                /**
                 * If the deferred has already completed when the loop is first checked, the result
                 * is taken directly below. Otherwise runBlockingIn blocks this thread on the
                 * interceptor until the worker returns. An InterruptedException is swallowed and
                 * the loop checks the deferred again.
                 */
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
                /**
                 * getCompleted is reached only after isCompleted reported true, so it reads a
                 * value that is already there.
                 */
                return deferred.getCompleted();

            case 14:
                /**
                 * Tag 14 writes the argument string under PreferenceKeys.selectedKey in the
                 * receiver and completes with Unit.
                 */
                CoroutineSingletons coroutineSingletons15 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                ((ResultValue) this.receiver).set(PreferenceKeys.selectedKey, (String) this.argument);
                return Unit.INSTANCE;

            case 16:
                CoroutineSingletons coroutineSingletons17 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                /**
                 * The stored preference keys are first reduced to their names, so the requested
                 * set can be compared as plain strings.
                 */
                Set keySet = ((PreferencesView) this.receiver).asMap().keySet();
                /**
                 * sizeOrDefault serves only as a capacity hint for the new list; the loop fills it
                 * with one name per stored key.
                 */
                ArrayList arrayList8 = new ArrayList(CollectionSizes.sizeOrDefault(keySet, 10));
                Iterator it3 = keySet.iterator();
                while (it3.hasNext()) {
                    arrayList8.add(((PreferenceKey) it3.next()).name);
                }
                Iterable iterable = (Set) this.argument;
                /**
                 * The sentinel is compared by identity, so only that exact set object gives TRUE
                 * without checking any names.
                 */
                if (iterable == KeySetSentinels.SENTINEL) {
                    return Boolean.TRUE;
                }
                /**
                 * An empty requested collection can never contain a missing key, so the result is
                 * FALSE.
                 */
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
                /**
                 * Reached only when every requested key is stored. For example, stored names [a,
                 * b] with requested {a} end here with FALSE, while requested {a, c} returns TRUE
                 * at c.
                 */
                return Boolean.FALSE;

// unknown: the tag-3 constructor (ResultCallback), moved with tag 3:
    public SuspendBranchLambda(Continuation resumableContinuation, ResultCallback resultCallback) {
        // The arity of 2 matches create and invoke, which each take two arguments: the receiver
        // object and the continuation.
        super(2, resumableContinuation);
        // Setting branch to 3 is what sends this instance's create, invoke and invokeSuspend calls
        // into their tag-3 cases.
        this.branch = 3;
        this.argument = resultCallback;
    }

// screens2: case 15 of invokeSuspend moved here verbatim: applying a chosen language through AppCompat's per-app locale internals (AppCompatDelegate.setApplicationLocales inlined over minified names) and the context's configuration; nothing constructs SuspendBranchLambda with case 15.
            case 15:
                CoroutineSingletons coroutineSingletons16 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                /**
                 * The receiver's localeApplier is cast to ContextHolder; its context is the one
                 * whose resources are updated at the end.
                 */
                ContextHolder contextHolder = (ContextHolder) ((CacheService) this.receiver).localeApplier;
                Locale locale = (Locale) this.argument;
                /**
                 * The list holds just the chosen locale, built from its BCP 47 language tag; the
                 * getClass call after it is a null check.
                 */
                AppLocaleList appLocales = AppLocaleList.forLanguageTags(locale.toLanguageTag());
                appLocales.getClass();
                Object serialExecutor = AppLocaleSettings.serialExecutor;
                /**
                 * From API 33, per-app locales go through the platform locale service, and nothing
                 * is applied at this step when that service is null. Below API 33, the shared
                 * requested locales are replaced and applied only when they differ from the new
                 * list.
                 */
                if (Build.VERSION.SDK_INT >= 33) {
                    Object localeService = AppLocaleSettings.getLocaleService();
                    if (localeService != null) {
                        LocaleServiceCalls.setApplicationLocales(localeService, LocaleListCalls.forLanguageTags(appLocales.impl.localeList.toLanguageTags()));
                    }
                } else if (!appLocales.equals(AppLocaleSettings.requestedLocales)) {
                    // The requested locales are written and applied under localesLock, so a
                    // concurrent change cannot interleave between the assignment and applyLocales.
                    synchronized (AppLocaleSettings.localesLock) {
                        AppLocaleSettings.requestedLocales = appLocales;
                        AppLocaleSettings.applyLocales();
                    }
                }
                Context holderContext = contextHolder.context;
                /**
                 * A copy of the current configuration is changed instead of the live object. Both
                 * the single locale and the one-entry locale list are set, so code that reads
                 * either value sees the new language.
                 */
                Configuration configuration = new Configuration(holderContext.getResources().getConfiguration());
                configuration.setLocale(locale);
                configuration.setLocales(new LocaleList(locale));
                /**
                 * The holder context's resources are updated on every API level, after the
                 * app-wide locale step above.
                 */
                holderContext.getResources().updateConfiguration(configuration, holderContext.getResources().getDisplayMetrics());
                return Unit.INSTANCE;

// finishA: imports of SuspendBranchLambda.java that only its moved branches used (maps model, chat SDK):
import io.getstream.chat.android.client.call.RetrofitCall;

// finishA: the invokeSuspend default branch (branch 18: the language save on a ConfigHolder.languageSource) moved here verbatim (default: throw left): nothing constructs SuspendBranchLambda in the build; ConfigHolder has no languageSource.
            default:
                CoroutineSingletons coroutineSingletons19 = CoroutineSingletons.COROUTINE_SUSPENDED;
                /**
                 * After the failure check, the argument string is written to the receiver's
                 * language store under the SAVED_LANGUAGE key, and the branch completes with Unit.
                 */
                ResultKt.throwOnFailure(result);
                ((WrapperDelegate) ((ConfigHolder) this.receiver).languageSource).storage.store.putString("SAVED_LANGUAGE", (String) this.argument);
                return Unit.INSTANCE;
