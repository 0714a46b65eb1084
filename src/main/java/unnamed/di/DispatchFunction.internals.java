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

// unknown: tags 0, 2, 11, 21, 22, 23, 24, 25, 26, 27, 28, else of DispatchFunction.java moved here verbatim: nothing constructs unnamed.di.DispatchFunction with these modes (only ProgramModules builds mode 3); 0 finds the hosting Activity through the composition's context chain, 2 negates a flow sink's flag, 11 formats a Date as an ISO instant without fraction, 21-28/default wrap a Function0 in Function/SuspendFunction wrappers; no program class
            case 0:
                CompositionLocalMap composeLocalsProvider = (CompositionLocalMap) obj;
                // Walks the ContextWrapper chain until the hosting Activity is found
                Context current = (Context) Updater.getCurrentValue1(composeLocalsProvider, AndroidCompositionLocals_androidKt.b);
                // Stops at the first Activity in the chain. If the chain reaches a context that is
                // not a ContextWrapper before finding one, context stays null.
                while (current instanceof ContextWrapper) {
                    if (current instanceof Activity) {
                        context = current;
                        break;
                    }
                    current = ((ContextWrapper) current).getBaseContext();
                }
                // May return null when no Activity wraps the composition's context.
                return (Activity) context;

            case 2:
                // Negates FlagValues.isTrue on the sink's current state.
                return !FlagValues.isTrue(((FlowSink) obj).state());

            case 11:
                // The fraction after the first "." is cut and "Z" is always appended, for example
                // "…T10:15:30.250" becomes "…T10:15:30Z". With no ".", the whole text is kept.
                String instant = IsoDateFormatter.format((Date) obj);
                int indexOf = StringsKt.L(instant, ".", 0, 6);
                if (indexOf != -1) {
                    instant = instant.substring(0, indexOf);
                }
                return instant.concat("Z");

            case 21:
                // Modes 21 to 27 and any unlisted mode wrap the Function0 in FunctionWrapper. Only
                // mode 28 uses SuspendFunctionWrapper.
                return new FunctionWrapper((Function0) obj);

            case 22:
                return new FunctionWrapper((Function0) obj);

            case 23:
                return new FunctionWrapper((Function0) obj);

            case 24:
                return new FunctionWrapper((Function0) obj);

            case 25:
                return new FunctionWrapper((Function0) obj);

            case 26:
                return new FunctionWrapper((Function0) obj);

            case 27:
                return new FunctionWrapper((Function0) obj);

            case 28:
                return new SuspendFunctionWrapper((Function0) obj);

            default:
                return new FunctionWrapper((Function0) obj);

// finishA: imports of di/DispatchFunction.java that only its moved modes used (maps LatLng, chat models):
import com.google.android.gms.maps.model.LatLng;
import io.getstream.chat.android.models.Attachment;
import io.getstream.chat.android.models.Command;
import io.getstream.chat.android.models.PollConfig;
import io.getstream.chat.android.models.User;
