// Branches of the second unnamed.DispatchFunction (first DispatchFunction.2.java, now unnamed/di/DispatchFunction.java) that copy library/SDK internals: tags 10, 16, 17, 18, 19 (maps-compose, stream-chat) and tag 1 (the Ktor Logging plugin install); moved verbatim, kept out of the build, the real libraries run instead.
            case 10:
                return new LatLngValue((LatLng) obj);

            case 16:
                ((PollConfig) obj).getClass();
                return Unit.INSTANCE;

            case 17:
                ((Attachment) obj).getClass();
                return Unit.INSTANCE;

            case 18:
                ((User) obj).getClass();
                return Unit.INSTANCE;

            case 19:
                ((Command) obj).getClass();
                return Unit.INSTANCE;


            case 1:
                StartupScope scope = (StartupScope) obj;
                StartupState state = (StartupState) scope.state;
                Logger3 logger = state.logger;
                // Falls back to a new SlfLogger when the state carries no logger.
                if (logger == null) {
                    logger = new SlfLogger();
                }
                StartupOptions options = state.options;
                ArrayList handlers = state.handlers;
                ArrayList listeners = state.listeners;
                // All four registrations happen before the enabled check, so they stay in place
                // even when options are disabled.
                scope.register(EventTypes.SETUP, new StartupLoader(false, logger, handlers, listeners, options, scope, null));
                scope.register(MultiStateHolder.STATE_4, new StartupHandler(false, logger, listeners, options, null));
                scope.register(ResourceTypes.DEFAULT, new ReportWriter(false, options, listeners, null));
                scope.register(ConfigKeys.FALLBACK, new StartupHandler(false, options, logger, null));
                // When disabled, no child scope is built and no session is configured.
                if (!options.enabled) {
                    return Unit.INSTANCE;
                }
                ScopeBuilder scopeBuilder = ScopeFactory.DEFAULT;
                Object owner = scopeBuilder.factory.invoke();
                OwnerState ownerState = (OwnerState) owner;
                // The condition is mode 2, which answers true while the flow's state is not true.
                ownerState.condition = new DispatchFunction(2);
                ownerState.action = new ScopeLambda(options, null, 24);
                ScopeContext scopeContext = scopeBuilder.scopeContext;
                Function1 block = scopeBuilder.block;
                DataStore store = scope.store;
                StartupScope childScope = new StartupScope(scopeContext, store, owner);
                // The block must run before the loop below, because only the sessions it adds to
                // the child scope get configured against the shared store.
                block.invoke(childScope);
                for (SessionPair policy : (ArrayList<SessionPair>) childScope.sessions) {
                    policy.config.configure(store, policy.timeSource);
                }
                return Unit.INSTANCE;
