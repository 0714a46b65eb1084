// Branches of LazyProvider.java (tags 0, 1, 2, 3, 4, 5, 7, 16, 17, 18) that copy library/SDK internals (braze, compose-foundation); moved verbatim, kept out of the build, the real libraries run instead.
            case 0:
                return InAppMessageSlideup.l();

            case 1:
                return InAppMessageSlideupView.b();

            case 2:
                return InAppMessageViewUtils.b();

            case 3:
                return InAppMessageViewUtils.c();

            case 4:
                return InAppMessageViewUtils.a();

            case 5: {
                IndicationKey indicationKey = androidx.compose.foundation.c.a;
                return DefaultIndication.INSTANCE;
            }

            case 7:
                return IntentUtils.a();

            case 16:
                return JsonUtils.f();

            case 17:
                return JsonUtils.b();

            case 18:
                return JsonUtils.e();

// Imports that only the moved code above used:
import com.braze.models.inappmessage.InAppMessageSlideup;
import com.braze.support.IntentUtils;
import com.braze.support.JsonUtils;
import com.braze.ui.inappmessage.utils.InAppMessageViewUtils;
import com.braze.ui.inappmessage.views.InAppMessageSlideupView;

// unknown: tags 8, 11, 12, 13, 14, 15, 24, 25 of LazyProvider.java moved here verbatim: nothing constructs LazyProvider with these ids (constructed: 5 by foundation/c.java (kept out), 21/22 by its own cases); composition-local default values: a 48dp dimension (8), default state/config/value/model/entry providers (11-15), an IntPair(0,0) (24), default creation options (25): compose/material internals over types that exist nowhere
            case 8:
                return new Dimension(48.0f);

            case 11:
                return DefaultStateProvider.INSTANCE;

            case 12:
                return DefaultConfigProvider.INSTANCE;

            case 13:
                return DefaultValueProvider.INSTANCE;

            case 14:
                return DefaultModelProvider.INSTANCE;

            case 15:
                return DefaultEntryProvider.INSTANCE;

            case 24:
                return new IntPair(0, 0);

            case 25: {
                CreationOptions options = CreationOptions.DEFAULT;
                return new OptionsHolder(options, 0);
            }

// unknown: the (LambdaOwner, id) constructor, which nothing calls:
    /**
     * owner is not stored; only caseId is kept.
     */
    public LazyProvider(LambdaOwner owner, int n2) {
        this.caseId = n2;
    }

// screens2: cases 19 to 22 moved here verbatim: Koin's Java inject (KoinJavaComponent: the global Koin, its root scope, a lazy over them) copied over minified names; nothing constructs LazyProvider with these cases, the program injects through the real Koin (org.koin.java.KoinJavaComponent / by inject()).
            case 19: {
                // Cases 19 to 22 need the global Koin instance. If it is missing, raiseError is
                // called and null is returned if that call comes back.
                KoinInstance koin = GlobalKoin.koin;
                if (koin != null) {
                    // The wrapper resolves the instance later through case 22, which returns the
                    // Koin instance itself.
                    LazyProvider provider = new LazyProvider(22);
                    result = new ScopedLazy(koin, provider);
                } else {
                    CrashReporter.raiseError("KoinApplication has not been started");
                }
                return result;
            }
            case 20: {
                KoinInstance koin = GlobalKoin.koin;
                if (koin != null) {
                    KoinScope koinScope = (KoinScope) koin.registry.rootScope;
                    // Wraps the root scope, which is resolved later through case 21.
                    LazyProvider provider = new LazyProvider(21);
                    result = new ScopedLazy(koinScope, provider);
                } else {
                    CrashReporter.raiseError("KoinApplication has not been started");
                }
                return result;
            }
            case 21: {
                KoinInstance koin = GlobalKoin.koin;
                if (koin != null) {
                    result = (KoinScope) koin.registry.rootScope;
                } else {
                    CrashReporter.raiseError("KoinApplication has not been started");
                }
                return result;
            }
            case 22: {
                KoinInstance koin = GlobalKoin.koin;
                if (koin != null) {
                    result = koin;
                } else {
                    CrashReporter.raiseError("KoinApplication has not been started");
                }
                return result;
            }

// finishA: case 23 moved here verbatim: nothing constructs LazyProvider(23) (built: 5, in androidx/compose/foundation/c.java, itself kept out); it is Ktor's HttpClient(engine) { } construction inlined (engine config defaults, plugin registry) around the KtorNetworkClient (kept out too); the portal's NetworkClient is FactoryDispatcher 5's and the Ktor clients are PortalHttpClient.kt's.
            case 23: {
                ((NetworkSettings) NetworkModule.settings.getValue()).getClass();
                ObserverRegistry registry = new ObserverRegistry();
                Object defaults = HttpEngine.defaults;
                ResultHolder engineConfig = new ResultHolder();
                engineConfig.configure = new ClientConfigAction(21);
                // The registry's engine config runs after these defaults are set, so it can
                // override them.
                engineConfig.cacheSize = 10;
                registry.engineConfig.invoke(engineConfig);
                HttpEngine engine = new HttpEngine(engineConfig);
                AuthTokenStore client = new AuthTokenStore(engine, registry, true);
                // A new client is created on every call; nothing here caches it.
                return new KtorNetworkClient(client);
            }
