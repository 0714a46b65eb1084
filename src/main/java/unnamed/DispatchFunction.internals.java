// Branches of DispatchFunction.java (tags 1, 2, 18, 19) that copy library/SDK internals (compose-ui, zipline); moved verbatim, kept out of the build, the real libraries run instead.
            case 1:
                /**
                 * Branch 1 treats its argument as a list, resolves a service id for the flow
                 * service name from that list, and wraps a bridge function set built from the id
                 * and the same list in a FlowServiceWrapper.
                 */
                List it = (List) obj;
                /**
                 * Calling getClass throws NullPointerException on a null argument, so a null list
                 * fails here before any lookup runs.
                 */
                it.getClass();
                ServiceId serviceId = ServiceNameResolver.resolve("app.cash.zipline.internal.bridge.FlowZiplineService", it);
                BridgeFunctionSet bridgeFunctionSet = new BridgeFunctionSet(serviceId, it, 1);
                return new FlowServiceWrapper(bridgeFunctionSet);

            /**
             * Branch 2 works like branch 1 but for the state-flow service name, with set number 2
             * and a StateFlowServiceWrapper.
             */
            case 2:
                List it2 = (List) obj;
                it2.getClass();
                ServiceId serviceId2 = ServiceNameResolver.resolve("app.cash.zipline.internal.bridge.StateFlowZiplineService", it2);
                BridgeFunctionSet bridgeFunctionSet2 = new BridgeFunctionSet(serviceId2, it2, 2);
                return new StateFlowServiceWrapper(bridgeFunctionSet2);

            /**
             * Branch 18 only checks that its argument is non-null and returns Unit.
             */
            case 18:
                ComposeView2 composeView2 = (ComposeView2) obj;
                composeView2.getClass();
                return Unit.INSTANCE;

            /**
             * Branch 19 tears a view down: its tag must be a ViewTag holding the callbacks
             * registered on the context and a lifecycle state holder; a null tag throws at
             * getClass, and a tag of another type throws ClassCastException.
             */
            case 19:
                View view = (ComposeView2) obj;
                view.getClass();
                Object tag = view.getTag();
                tag.getClass();
                ViewTag viewTag = (ViewTag) tag;
                ConfigurationCallbacks componentCallbacks = viewTag.callbacks;
                ViewStateHolder stateHolder = viewTag.stateHolder;
                /**
                 * The context stops calling this view's callbacks before its lifecycle is ended.
                 */
                view.getContext().unregisterComponentCallbacks(componentCallbacks);
                Lifecycle.State currentState = (Lifecycle.State) stateHolder.state;
                /**
                 * Only a state past INITIALIZED is moved to DESTROYED; a holder still at
                 * INITIALIZED is left as it is.
                 */
                if (currentState.compareTo(Lifecycle.State.INITIALIZED) > 0) {
                    stateHolder.moveTo(Lifecycle.State.DESTROYED);
                }
                /**
                 * With the tag cleared, a second call on the same view throws at the tag's null
                 * check instead of unregistering again.
                 */
                view.setTag(null);
                return Unit.INSTANCE;

// unknown: tags 4, 5, 8, 15, 16, 17 of DispatchFunction.java moved here verbatim: nothing constructs unnamed.DispatchFunction with these ids (ProgramModules/AnalyticsModules and its own cases build 6, 7, 9-12, 20, 22-25; di/DispatchFunction's new DispatchFunction(4) is its own class in package unnamed.di); quoted message (4), service-holder wrapper reads (5, 15, 17), service lifecycle dispose (8), a locked listener-registry broadcast (16); types exist nowhere
            case 4:
                /**
                 * Branch 4 returns the message's string form in single quotes, so a message
                 * printing as x becomes 'x'.
                 */
                ErrorMessage it4 = (ErrorMessage) obj;
                it4.getClass();
                return "'" + it4 + "'";

            /**
             * Branches 5, 15 and 17 do the same thing: they return the value held by the holder's
             * wrapper.
             */
            case 5:
                ServiceHolder serviceHolder = (ServiceHolder) obj;
                serviceHolder.getClass();
                obj2 = serviceHolder.wrapper.value;
                return obj2;

            /**
             * Branch 8 disposes the lifecycle it is given and returns Unit.a.
             */
            case 8:
                ServiceLifecycle serviceLifecycle = (ServiceLifecycle) obj;
                serviceLifecycle.getClass();
                serviceLifecycle.dispose();
                return Unit.a;

            case 15:
                ServiceHolder serviceHolder2 = (ServiceHolder) obj;
                serviceHolder2.getClass();
                obj2 = serviceHolder2.wrapper.value;
                return obj2;

            /**
             * Branch 16 hands the argument to each registered listener in list order while holding
             * the registry lock, so code that also takes this lock cannot change the list
             * mid-broadcast; the size is read once before the loop.
             */
            case 16:
                synchronized (ListenerRegistry.lock) {
                    List listeners = ListenerRegistry.listeners;
                    int size = listeners.size();
                    for (int index = 0; index < size; index++) {
                        ((Function1) listeners.get(index)).invoke(obj);
                    }
                }
                return Unit.a;

            case 17:
                ServiceHolder serviceHolder22 = (ServiceHolder) obj;
                serviceHolder22.getClass();
                obj2 = serviceHolder22.wrapper.value;
                return obj2;
