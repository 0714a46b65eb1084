package unnamed;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LazyProvider implements Function0 {
    public final int caseId;

    public LazyProvider(int n2) {
        this.caseId = n2;
    }

    @Override
    public final Object invoke() {
        Object result = null;
        switch (this.caseId) {
            case 6:
                // Cases 6, 27 and 28 return null.
                return null;
            case 9:
                return Unit.INSTANCE;
            case 10:
                return Unit.INSTANCE;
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
            case 26:
                // Cases 26 and the default fail at once, for use where no provider for the local
                // is present.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 27:
            case 28:
                return null;
            default:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
        }
    }

}
