/*
 * Acts as a one-argument function whose behavior is fixed by the kind given at construction:
 * invoke casts its argument to the type that kind expects and runs one case. Some cases log an
 * error, pull two groups from a regex match, or point a logging config at the default logger at
 * full level. Others fill a dependency module with singleton definitions. Cases 9 and 27 create
 * instances with kinds 16 and 28 and pass them to BindingRegistrar.bind, so those kinds later run
 * on a ComponentDefinition to attach an extra type.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchGroup;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;
import timber.log.Timber;
import unnamed.lowered.Empty;
import io.ktor.client.plugins.logging.LogLevel;
import io.ktor.client.plugins.logging.Logger;
import io.ktor.client.plugins.logging.LoggerJvmKt;
import io.ktor.client.plugins.logging.LoggingConfig;

public final class LambdaDispatcher3 implements Function1 {
    /**
     * Selects which case of invoke runs; it is fixed at construction and never changes.
     */
    public final int kind;

    public LambdaDispatcher3(int kind) {
        this.kind = kind;
    }

    /**
     * Returns Unit for the side-effect cases, a Pair for kind 7 and Boolean.TRUE for kind 19; p0
     * is cast unchecked, so an argument of the wrong type for the kind raises ClassCastException.
     */
    @Override
    public final Object invoke(Object p0) {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                Throwable it = (Throwable) p0;

                // The message is the fixed prefix, the throwable's localized message and a closing
                // brace, logged at error level through Timber.
                Timber.Forest.e(ConcatHelper.concat("Error in login userguest after user logout : ", it.getLocalizedMessage(), "}"));
                return Unit.INSTANCE;
            }
            case 7: {
                MatchResult it = (MatchResult) p0;
                // Indexes 2 and 4 are group numbers in the match; a group that took no part yields
                // null, as can its value, and either way the result is an empty string. Example:
                // group 2 matched "ab" and group 4 was absent, so the result is Pair("ab", "").
                MatchGroup secondGroup = it.getGroups().get(2);
                // Preset to empty so that only a non-null group value overwrites it.
                String fourthValue = "";
                String secondValue;
                if (secondGroup == null || (secondValue = secondGroup.getValue()) == null) {
                    secondValue = "";
                }
                MatchGroup fourthGroup = it.getGroups().get(4);
                if (fourthGroup != null) {
                    String value = fourthGroup.getValue();
                    if (value != null) {
                        fourthValue = value;
                    }
                }
                return new Pair<>(secondValue, fourthValue);
            }
            case 9: {
                DiModule $this$module = (DiModule) p0;
                // This case declares two String definitions with the same type token, and they
                // differ only in qualifier: "BaseUrl" here and the qualifier returned for
                // "AuthUrl" below.
                InstanceQualifier baseUrl = new InstanceQualifier("BaseUrl");
                DefinitionFactory3 baseUrlFactory = new DefinitionFactory3(1);
                InstanceKind singleton = InstanceKind.Singleton;
                Empty noSecondaryTypes = Empty.INSTANCE;
                KotlinClassReference reflection = ReflectionAccess.factory;
                ClassToken baseUrlType = reflection.getOrCreateKotlinClass(String.class);
                InstanceQualifier root = ViewStateHolder2.ROOT_QUALIFIER;
                // declareAndQualify takes the definition, the module and a name, and returns a
                // qualifier that the next definition is built with. The same chaining recurs below
                // for the later qualified definitions.
                InstanceQualifier authUrl = DefinitionHelpers.declareAndQualify(new ComponentDefinition(root, baseUrlType, baseUrl, baseUrlFactory, singleton, noSecondaryTypes), $this$module, "AuthUrl");
                DefinitionFactory3 authUrlFactory = new DefinitionFactory3(2);
                ClassToken authUrlType = reflection.getOrCreateKotlinClass(String.class);
                ComponentDefinition authUrlDefinition = new ComponentDefinition(root, authUrlType, authUrl, authUrlFactory, singleton, noSecondaryTypes);
                $this$module.addFactory(new SingletonFactory(authUrlDefinition));
                ServiceFactory29 remoteServiceFactory = new ServiceFactory29(22);
                ClassToken remoteServiceType = reflection.getOrCreateKotlinClass(RemoteService.class);
                ComponentDefinition remoteServiceDefinition = new ComponentDefinition(root, remoteServiceType, null, remoteServiceFactory, singleton, noSecondaryTypes);
                $this$module.addFactory(new SingletonFactory(remoteServiceDefinition));
                // Kind 16 is the callback that attaches ErrorHandler to the HttpErrorMapper
                // definition; declareSingle returns the SingletonFactory that bind pairs with the
                // module.
                LambdaDispatcher3 errorHandlerBinding = new LambdaDispatcher3(16);
                ServiceFactory29 errorMapperFactory = new ServiceFactory29(21);
                ClassToken errorMapperType = reflection.getOrCreateKotlinClass(HttpErrorMapper.class);
                SingletonFactory errorMapper = DefinitionHelpers.declareSingle(new ComponentDefinition(root, errorMapperType, null, errorMapperFactory, singleton, noSecondaryTypes), $this$module);
                BindingRegistrar.bind(new ModuleDefinition($this$module, errorMapper), errorHandlerBinding);
                InstanceQualifier httpClient = new InstanceQualifier("HttpClient");
                DefinitionFactory3 httpClientFactory = new DefinitionFactory3(3);
                // This definition and the last one in this case share the AuthTokenStore type
                // token. The "HttpClient" qualifier here and the one returned for "HttpClientAuth"
                // keep them apart.
                ClassToken httpClientType = reflection.getOrCreateKotlinClass(AuthTokenStore.class);
                InstanceQualifier bearer = DefinitionHelpers.declareAndQualify(new ComponentDefinition(root, httpClientType, httpClient, httpClientFactory, singleton, noSecondaryTypes), $this$module, "FenleliaBearer");
                DefinitionFactory3 bearerFactory = new DefinitionFactory3(4);
                ClassToken bearerType = reflection.getOrCreateKotlinClass(ValueHolder2.class);
                ComponentDefinition bearerDefinition = new ComponentDefinition(root, bearerType, bearer, bearerFactory, singleton, noSecondaryTypes);
                $this$module.addFactory(new SingletonFactory(bearerDefinition));
                DefinitionFactory3 tokenSourceFactory = new DefinitionFactory3(5);
                ClassToken tokenSourceType = reflection.getOrCreateKotlinClass(TokenSource.class);
                InstanceQualifier tokenStorage = DefinitionHelpers.declareAndQualify(new ComponentDefinition(root, tokenSourceType, null, tokenSourceFactory, singleton, noSecondaryTypes), $this$module, "TokenStorage");
                DefinitionFactory3 tokenStorageFactory = new DefinitionFactory3(6);
                // The type token is the raw List class, so it carries no element type.
                ClassToken tokenStorageType = reflection.getOrCreateKotlinClass(List.class);
                InstanceQualifier httpClientAuth = DefinitionHelpers.declareAndQualify(new ComponentDefinition(root, tokenStorageType, tokenStorage, tokenStorageFactory, singleton, noSecondaryTypes), $this$module, "HttpClientAuth");
                DefinitionFactory3 authClientFactory = new DefinitionFactory3(7);
                ClassToken authClientType = reflection.getOrCreateKotlinClass(AuthTokenStore.class);
                // The last AuthTokenStore definition goes through declareLast, qualified by what
                // the "HttpClientAuth" step returned.
                DefinitionHelpers.declareLast(new ComponentDefinition(root, authClientType, httpClientAuth, authClientFactory, singleton, noSecondaryTypes), $this$module);
                return Unit.INSTANCE;
            }
            case 11: {
                LoggingConfig $this$channelFactory = (LoggingConfig) p0;
                // Sets the default JVM logger from Ktor and LogLevel.ALL, which logs request and
                // response lines, headers and bodies.
                $this$channelFactory.setLogger(LoggerJvmKt.getDEFAULT(Logger.Companion));
                $this$channelFactory.setLevel(LogLevel.ALL);
                return Unit.INSTANCE;
            }
            case 16: {
                ComponentDefinition it = (ComponentDefinition) p0;
                ArrayList boundTypes = it.boundTypes;
                // Hands the definition's boundTypes list and ErrorHandler.class to
                // MessageJoiner.bindType; case 9 passes this kind to bind for the HttpErrorMapper
                // definition.
                MessageJoiner.bindType(ReflectionAccess.factory, ErrorHandler.class, boundTypes, it);
                return Unit.INSTANCE;
            }
            case 17:
                // Ignores its argument.
                return Unit.INSTANCE;
            case 19:
                // Returns true whatever the argument.
                return Boolean.TRUE;
            case 20: {
                DiModule $this$module = (DiModule) p0;
                ServiceFactory29 paramResolverFactory = new ServiceFactory29(23);
                InstanceKind singleton = InstanceKind.Singleton;
                Empty noSecondaryTypes = Empty.INSTANCE;
                KotlinClassReference reflection = ReflectionAccess.factory;
                ClassToken paramResolverType = reflection.getOrCreateKotlinClass(ParamResolver.class);
                InstanceQualifier root = ViewStateHolder2.ROOT_QUALIFIER;
                // Unlike the other module cases, these definitions pass a trailing 0 to the
                // constructor. The three registrations are ParamResolver, AppLinkConfig and
                // DeepLinkDependencies, and the last goes through declareLast.
                ComponentDefinition paramResolverDefinition = new ComponentDefinition(root, paramResolverType, null, paramResolverFactory, singleton, noSecondaryTypes, 0);
                $this$module.addFactory(new SingletonFactory(paramResolverDefinition));
                DefinitionFactory3 appLinkConfigFactory = new DefinitionFactory3(14);
                ClassToken appLinkConfigType = reflection.getOrCreateKotlinClass(AppLinkConfig.class);
                ComponentDefinition appLinkConfigDefinition = new ComponentDefinition(root, appLinkConfigType, null, appLinkConfigFactory, singleton, noSecondaryTypes, 0);
                $this$module.addFactory(new SingletonFactory(appLinkConfigDefinition));
                ServiceFactory29 deepLinkFactory = new ServiceFactory29(24);
                ClassToken deepLinkType = reflection.getOrCreateKotlinClass(DeepLinkDependencies.class);
                DefinitionHelpers.declareLast(new ComponentDefinition(root, deepLinkType, null, deepLinkFactory, singleton, noSecondaryTypes, 0), $this$module);
                return Unit.INSTANCE;
            }
            case 22: {
                LoggingConfig $this$channelFactory = (LoggingConfig) p0;
                // Identical to case 11.
                $this$channelFactory.setLogger(LoggerJvmKt.getDEFAULT(Logger.Companion));
                $this$channelFactory.setLevel(LogLevel.ALL);
                return Unit.INSTANCE;
            }
            case 27: {
                DiModule $this$module = (DiModule) p0;
                // Registers LocalDataStore, RemoteDataStore and SessionRepository directly, then
                // DataRepositoryImpl through declareSingle with a binding callback.
                DefinitionFactory3 localStoreFactory = new DefinitionFactory3(16);
                InstanceKind singleton = InstanceKind.Singleton;
                Empty noSecondaryTypes = Empty.INSTANCE;
                KotlinClassReference reflection = ReflectionAccess.factory;
                ClassToken localStoreType = reflection.getOrCreateKotlinClass(LocalDataStore.class);
                InstanceQualifier root = ViewStateHolder2.ROOT_QUALIFIER;
                ComponentDefinition localStoreDefinition = new ComponentDefinition(root, localStoreType, null, localStoreFactory, singleton, noSecondaryTypes);
                $this$module.addFactory(new SingletonFactory(localStoreDefinition));
                ServiceFactory29 remoteStoreFactory = new ServiceFactory29(26);
                ClassToken remoteStoreType = reflection.getOrCreateKotlinClass(RemoteDataStore.class);
                ComponentDefinition remoteStoreDefinition = new ComponentDefinition(root, remoteStoreType, null, remoteStoreFactory, singleton, noSecondaryTypes);
                $this$module.addFactory(new SingletonFactory(remoteStoreDefinition));
                ServiceFactory29 sessionFactory = new ServiceFactory29(27);
                ClassToken sessionType = reflection.getOrCreateKotlinClass(SessionRepository.class);
                ComponentDefinition sessionDefinition = new ComponentDefinition(root, sessionType, null, sessionFactory, singleton, noSecondaryTypes);
                $this$module.addFactory(new SingletonFactory(sessionDefinition));
                // Kind 28 makes the DataRepositoryImpl definition also carry DataRepository, in
                // the same way case 9 adds ErrorHandler.
                LambdaDispatcher3 repositoryBinding = new LambdaDispatcher3(28);
                ServiceFactory29 repositoryFactory = new ServiceFactory29(25);
                ClassToken repositoryType = reflection.getOrCreateKotlinClass(DataRepositoryImpl.class);
                SingletonFactory repository = DefinitionHelpers.declareSingle(new ComponentDefinition(root, repositoryType, null, repositoryFactory, singleton, noSecondaryTypes), $this$module);
                BindingRegistrar.bind(new ModuleDefinition($this$module, repository), repositoryBinding);
                return Unit.INSTANCE;
            }
            case 28: {
                ComponentDefinition it = (ComponentDefinition) p0;
                ArrayList boundTypes = it.boundTypes;
                // Same as case 16, but it passes DataRepository.class for the definition built in
                // case 27.
                MessageJoiner.bindType(ReflectionAccess.factory, DataRepository.class, boundTypes, it);
                return Unit.INSTANCE;
            }
            // Any kind without a case, such as 1 or 8, fails here as soon as it is invoked.
            default: throw new IllegalStateException();
        }
    }
}
