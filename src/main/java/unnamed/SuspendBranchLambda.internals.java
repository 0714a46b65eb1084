// Branches of SuspendBranchLambda.java (tags 0, 5, 6) that copy library/SDK internals (kotlinx-coroutines, maps-compose, stream-chat-ui); moved verbatim, kept out of the build, the real libraries run instead. Also tag 7 (androidx-lifecycle LifecycleCoroutineScopeImpl.register: create, invoke and invokeSuspend cases; nothing constructs it).
            case 0:
                return new SuspendBranchLambda((LazyStateOwner) this.receiver, (ChannelListAdapter) this.argument, resumableContinuation, 0);

            case 5:
                return new SuspendBranchLambda((Context) this.receiver, (ContextAction) this.argument, resumableContinuation, 5);

            case 6:
                SuspendBranchLambda suspendBranchLambda5 = new SuspendBranchLambda((Function0) this.argument, resumableContinuation, 6);
                suspendBranchLambda5.receiver = obj;
                return suspendBranchLambda5;

            case 0:
                ((SuspendBranchLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                throw null;

            case 5:
                return ((SuspendBranchLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);

            case 6:
                return ((SuspendBranchLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);

            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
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
                    // Best effort. Service-unavailable and remote failures are only logged, and
                    // the state below is set to SUCCESS either way.
                    RendererBinder binder = ClassNameFormatter.getBinder(context);
                    ObjectWrapper objectWrapper = new ObjectWrapper(context);
                    Parcel parcel = binder.obtainParcel();
                    ParcelUtils.writeBinder(parcel, objectWrapper);
                    parcel.writeString("gmp_git_androidmapscompose_v6.12.2");
                    binder.transact(parcel, 12);
                } catch (ServiceUnavailableException | RemoteException e) {
                    Log.e("q89", "Failed to add internal usage attribution id.", e);
                }
                contextAction.state.setValue(LoadState.SUCCESS);
                return Unit.INSTANCE;

            case 6:
                CoroutineScope coroutineScope2 = (CoroutineScope) this.receiver;
                CoroutineSingletons coroutineSingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                CoroutineContext coroutineContext = coroutineScope2.getCoroutineContext();
                Function0 function0 = (Function0) this.argument;
                try {
                    // never runs; lets the checked InterruptedException be caught below
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    // Registers threadState on the job of this scope's context, so that job's
                    // completion or cancellation can reach the running thread.
                    InterruptibleState threadState = new InterruptibleState();
                    threadState.cancelHandle = LimbUtils.invokeOnCompletion(LimbUtils.jobOf(coroutineContext), true, threadState);
                    while (true) {
                        Unsafe unsafe = UnsafeAccess.UNSAFE;
                        long stateOffset = InterruptibleState.STATE_OFFSET;
                        // Volatile read of the state. A 0 confirmed by the swap, or a 2 or 3, goes
                        // on to run the block. Any other value is rejected by invalidState.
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
                            return function0.invoke();
                        } finally {
                            // Runs whether the block returns or throws.
                            threadState.clearInterrupt();
                        }
                    }
                } catch (InterruptedException e2) {
                    // An interrupt surfaces as a CancellationException with the interrupt as its
                    // cause, not as a checked exception.
                    throw ((CancellationException) new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e2));
                }

            case 7:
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
                // The scope registers as an observer only once the lifecycle is at least
                // INITIALIZED. Otherwise the scope's own context is cancelled.
                if (lifecycle.getCurrentState().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
                    lifecycle.addObserver(lifecycleScope);
                } else {
                    LimbUtils.cancel(coroutineScope3.getCoroutineContext(), null);
                }
                return Unit.INSTANCE;
