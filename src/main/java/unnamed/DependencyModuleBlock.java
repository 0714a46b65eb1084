package unnamed;

import android.content.SharedPreferences;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

import org.slf4j.Logger;
import org.koin.core.module.Module;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import kotlin.reflect.KClass;
import org.koin.core.qualifier.StringQualifier;
import kotlin.collections.EmptyList;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.ScopedInstanceFactory;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.module.dsl.OptionDSLKt;
import org.koin.ext.KClassExtKt;
import java.util.Collection;
import timber.log.Timber;

// Module definitions and small callbacks, selected by $id.
public final class DependencyModuleBlock implements Function1 {
    /**
     * $id is fixed at construction. Any id without its own case, including negatives and values
     * above 28, falls into the default branch and treats obj as StartupHandlers.
     */
    public final int $id;

    public DependencyModuleBlock(int i) {
        this.$id = i;
    }

    /**
     * Each case casts obj to the type it expects, and a wrong type throws ClassCastException. In
     * most cases a null passes the cast but fails at the first member access. Ids 2, 3, 8, 23 and
     * 24 ignore obj entirely. Ids 6, 21 and 27 return a value, and every other id returns Unit.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.$id) {
            case 0: {
                Module module = (Module) obj;
                InstanceFactories definition = new InstanceFactories(12);
                Kind factoryKind = Kind.Factory;
                EmptyList emptyList = EmptyList.INSTANCE;
                ReflectionFactory factory = Reflection.factory;
                KClass kotlinClass = factory.getOrCreateKotlinClass(AuthService.class);
                // Every definition in this class uses this rootKey as its scope except the Scoped
                // one in id 16. rootKey is also the second half of each extra registry key.
                StringQualifier rootKey = ScopeRegistry.Companion.getRootScopeQualifier();
                // The arguments are the scope qualifier, the bound class, a qualifier or null for
                // none, the definition, the kind and an empty list. Throughout this class,
                // Factory-kind definitions are wrapped in FactoryInstanceFactory and Singleton-kind ones
                // in SingleInstanceFactory. Change the wrapper together with the kind.
                BeanDefinition beanDefinition = new BeanDefinition(rootKey, kotlinClass, null, definition, factoryKind, emptyList);
                module.indexPrimaryType(new FactoryInstanceFactory(beanDefinition));
                InstanceFactories definition2 = new InstanceFactories(13);
                KClass kotlinClass2 = factory.getOrCreateKotlinClass(WrappedState.class);
                BeanDefinition beanDefinition2 = new BeanDefinition(rootKey, kotlinClass2, null, definition2, factoryKind, emptyList);
                module.indexPrimaryType(new FactoryInstanceFactory(beanDefinition2));
                InstanceFactories definition3 = new InstanceFactories(14);
                KClass kotlinClass3 = factory.getOrCreateKotlinClass(DeepLinkSettings.class);
                BeanDefinition beanDefinition3 = new BeanDefinition(rootKey, kotlinClass3, null, definition3, factoryKind, emptyList);
                module.indexPrimaryType(new FactoryInstanceFactory(beanDefinition3));
                InstanceFactories definition4 = new InstanceFactories(15);
                Kind singletonKind = Kind.Singleton;
                KClass kotlinClass4 = factory.getOrCreateKotlinClass(SessionManager.class);
                BeanDefinition beanDefinition4 = new BeanDefinition(rootKey, kotlinClass4, null, definition4, singletonKind, emptyList);
                SingleInstanceFactory instanceFactory = KoinDefinitions.single(beanDefinition4, module);
                KClass boundClass = factory.getOrCreateKotlinClass(ConfigurationStore.class);
                // SessionManager is also exposed as ConfigurationStore. The type goes into the
                // definition's types list, and the same instanceFactory is stored under the
                // ConfigurationStore key, so both lookups reach one factory. singleInstance(...)
                // runs first, so the factory exists before it is stored under the extra key.
                beanDefinition4.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition4.getSecondaryTypes(), boundClass));
                String className = KClassExtKt.getFullName(boundClass);
                // The key is the class name, then "::", then the qualifier. Any other spelling
                // would create a separate map entry.
                String key = new StringBuilder(className).append("::").append(rootKey).toString();
                module.saveMapping(key, instanceFactory);
                return Unit.INSTANCE;
            }
            case 1: {
                Module module = (Module) obj;
                InstanceProviders definition = new InstanceProviders(2);
                Kind factoryKind = Kind.Factory;
                EmptyList emptyList = EmptyList.INSTANCE;
                ReflectionFactory factory = Reflection.factory;
                KClass kotlinClass = factory.getOrCreateKotlinClass(EventBus.class);
                StringQualifier rootKey = ScopeRegistry.Companion.getRootScopeQualifier();
                BeanDefinition beanDefinition = new BeanDefinition(rootKey, kotlinClass, null, definition, factoryKind, emptyList);
                module.indexPrimaryType(new FactoryInstanceFactory(beanDefinition));
                InstanceProviders definition2 = new InstanceProviders(3);
                Kind singletonKind = Kind.Singleton;
                KClass kotlinClass2 = factory.getOrCreateKotlinClass(DeviceInfoProvider.class);
                BeanDefinition beanDefinition2 = new BeanDefinition(rootKey, kotlinClass2, null, definition2, singletonKind, emptyList);
                module.indexPrimaryType(new SingleInstanceFactory(beanDefinition2));
                InstanceFactories definition3 = new InstanceFactories(16);
                KClass kotlinClass3 = factory.getOrCreateKotlinClass(EventStore.class);
                BeanDefinition beanDefinition3 = new BeanDefinition(rootKey, kotlinClass3, null, definition3, singletonKind, emptyList);
                module.indexPrimaryType(new SingleInstanceFactory(beanDefinition3));
                InstanceFactories definition4 = new InstanceFactories(17);
                KClass kotlinClass4 = factory.getOrCreateKotlinClass(EventTracker.class);
                BeanDefinition beanDefinition4 = new BeanDefinition(rootKey, kotlinClass4, null, definition4, singletonKind, emptyList);
                module.indexPrimaryType(new SingleInstanceFactory(beanDefinition4));
                InstanceFactories definition5 = new InstanceFactories(18);
                KClass kotlinClass5 = factory.getOrCreateKotlinClass(EventReporter.class);
                BeanDefinition beanDefinition5 = new BeanDefinition(rootKey, kotlinClass5, null, definition5, singletonKind, emptyList);
                module.indexPrimaryType(new SingleInstanceFactory(beanDefinition5));
                InstanceProviders definition6 = new InstanceProviders(4);
                KClass kotlinClass6 = factory.getOrCreateKotlinClass(EventViewModel.class);
                KoinDefinitions.register(new BeanDefinition(rootKey, kotlinClass6, null, definition6, factoryKind, emptyList), module);
                return Unit.INSTANCE;
            }
            // Ids 2 and 3 accept any argument, null included, and do nothing.
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4: {
                Module module = (Module) obj;
                InstanceFactories definition = new InstanceFactories(19);
                Kind singletonKind = Kind.Singleton;
                EmptyList emptyList = EmptyList.INSTANCE;
                ReflectionFactory factory = Reflection.factory;
                KClass kotlinClass = factory.getOrCreateKotlinClass(AdsUseCase.class);
                StringQualifier rootKey = ScopeRegistry.Companion.getRootScopeQualifier();
                BeanDefinition beanDefinition = new BeanDefinition(rootKey, kotlinClass, null, definition, singletonKind, emptyList);
                module.indexPrimaryType(new SingleInstanceFactory(beanDefinition));
                InstanceFactories definition2 = new InstanceFactories(20);
                KClass kotlinClass2 = factory.getOrCreateKotlinClass(AdsApi.class);
                BeanDefinition beanDefinition2 = new BeanDefinition(rootKey, kotlinClass2, null, definition2, singletonKind, emptyList);
                module.indexPrimaryType(new SingleInstanceFactory(beanDefinition2));
                InstanceFactories definition3 = new InstanceFactories(21);
                KClass kotlinClass3 = factory.getOrCreateKotlinClass(AdsRepository.class);
                BeanDefinition beanDefinition3 = new BeanDefinition(rootKey, kotlinClass3, null, definition3, singletonKind, emptyList);
                module.indexPrimaryType(new SingleInstanceFactory(beanDefinition3));
                InstanceProviders definition4 = new InstanceProviders(5);
                Kind factoryKind = Kind.Factory;
                KClass kotlinClass4 = factory.getOrCreateKotlinClass(PageViewModel.class);
                KoinDefinitions.register(new BeanDefinition(rootKey, kotlinClass4, null, definition4, factoryKind, emptyList), module);
                return Unit.INSTANCE;
            }
            case 5: {
                AnimationHost invoke = (AnimationHost) obj;
                // This case only sets the flag; nothing in this class clears it.
                invoke.setAnimating(true);
                return Unit.INSTANCE;
            }
            case 6: {
                // Packed point: high 32 bits hold x, low 32 bits hold y.
                PathSegment optimize = (PathSegment) obj;
                // Every coordinate in this case is rebuilt from packedPoint(), which is read six
                // times, and scale(), which is read three times. Both must return the same value
                // on each call, or the start, control and end points stop lining up.
                DrawScope obtain = CanvasPool.obtain();
                // The low word is masked with 0xffffffffL and then cast to int, so its bits reach
                // intBitsToFloat unchanged and the sign of the packed long never leaks into y. The
                // start point is at the left edge, 24 * scale less than y. For example, x = 100, y
                // = 50 and scale = 1 give a start of (0, 26).
                obtain.moveTo(0.0f, Float.intBitsToFloat((int) (optimize.pathData.packedPoint() & 0xffffffffL)) - (optimize.scale() * 24.0f));
                // An arithmetic shift by 32 leaves x in the low word, and the int cast drops the
                // sign-extended high half, so x decodes correctly even when its float is negative.
                // The control point's x is half of x, so x = 100 gives 50.
                float intBitsToFloat = Float.intBitsToFloat((int) (optimize.pathData.packedPoint() >> 32)) / 2.0f;
                float intBitsToFloat2 = Float.intBitsToFloat((int) (optimize.pathData.packedPoint() & 0xffffffffL));
                // The control point lies 24 * scale beyond y, while both end points lie 24 * scale
                // short of it, so the curve's midpoint falls exactly on y. With y = 50 and scale =
                // 1, the ends are at 26 and the control is at 74. At t = 0.5 the curve is at
                // 0.25*26 + 0.5*74 + 0.25*26 = 50.
                float scale = (optimize.scale() * 24.0f) + intBitsToFloat2;
                float intBitsToFloat3 = Float.intBitsToFloat((int) (optimize.pathData.packedPoint() >> 32));
                float intBitsToFloat4 = Float.intBitsToFloat((int) (0xffffffffL & optimize.pathData.packedPoint())) - (optimize.scale() * 24.0f);
                Path path = obtain.path;
                // This is a quadratic segment from the start point to (x, y - 24 * scale) through
                // the control point. With the numbers above, it runs from (0, 26) to (100, 26) via
                // (50, 74).
                path.quadTo(intBitsToFloat, scale, intBitsToFloat3, intBitsToFloat4);
                obtain.moveTo(Float.intBitsToFloat((int) (optimize.pathData.packedPoint() >> 32)), 0.0f);
                path.close();
                // The pooled object from CanvasPool.obtain() is handed on to DispatchFunction2 and
                // is not given back to the pool in this method. Whatever dispatch returns becomes
                // the result of invoke for this id.
                return optimize.dispatch(new DispatchFunction2(0, obtain));
            }
            case 7: {
                Module module = (Module) obj;
                InstanceProviders definition = new InstanceProviders(12);
                Kind factoryKind = Kind.Factory;
                EmptyList emptyList = EmptyList.INSTANCE;
                ReflectionFactory factory = Reflection.factory;
                KClass kotlinClass = factory.getOrCreateKotlinClass(AppConfig.class);
                StringQualifier rootKey = ScopeRegistry.Companion.getRootScopeQualifier();
                BeanDefinition beanDefinition = new BeanDefinition(rootKey, kotlinClass, null, definition, factoryKind, emptyList);
                module.indexPrimaryType(new FactoryInstanceFactory(beanDefinition));
                InstanceProviders definition2 = new InstanceProviders(17);
                KClass kotlinClass2 = factory.getOrCreateKotlinClass(NotificationsRepository.class);
                BeanDefinition beanDefinition2 = new BeanDefinition(rootKey, kotlinClass2, null, definition2, factoryKind, emptyList);
                module.indexPrimaryType(new FactoryInstanceFactory(beanDefinition2));
                InstanceProviders definition3 = new InstanceProviders(18);
                Kind singletonKind = Kind.Singleton;
                KClass kotlinClass3 = factory.getOrCreateKotlinClass(HttpClientFactory.class);
                BeanDefinition beanDefinition3 = new BeanDefinition(rootKey, kotlinClass3, null, definition3, singletonKind, emptyList);
                module.indexPrimaryType(new SingleInstanceFactory(beanDefinition3));
                InstanceProviders definition4 = new InstanceProviders(19);
                KClass kotlinClass4 = factory.getOrCreateKotlinClass(SharedPrefsProvider.class);
                // named(...) returns a qualifier, and the SharedPreferences definition below is
                // built with it rather than with null. These two registrations have to stay
                // together and in this order.
                StringQualifier tt = KoinDefinitions.registerThenNamed(new BeanDefinition(rootKey, kotlinClass4, null, definition4, singletonKind, emptyList), module,
                        "SHARED_PREFERENCES_DEVICE");
                InstanceProviders definition5 = new InstanceProviders(20);
                KClass kotlinClass5 = factory.getOrCreateKotlinClass(SharedPreferences.class);
                BeanDefinition beanDefinition5 = new BeanDefinition(rootKey, kotlinClass5, tt, definition5, singletonKind, emptyList);
                module.indexPrimaryType(new SingleInstanceFactory(beanDefinition5));
                InstanceProviders definition6 = new InstanceProviders(7);
                KClass kotlinClass6 = factory.getOrCreateKotlinClass(LocaleProvider.class);
                BeanDefinition beanDefinition6 = new BeanDefinition(rootKey, kotlinClass6, null, definition6, factoryKind, emptyList);
                module.indexPrimaryType(new FactoryInstanceFactory(beanDefinition6));
                InstanceProviders definition7 = new InstanceProviders(8);
                KClass kotlinClass7 = factory.getOrCreateKotlinClass(CoroutineDispatchers.class);
                BeanDefinition beanDefinition7 = new BeanDefinition(rootKey, kotlinClass7, null, definition7, factoryKind, emptyList);
                module.indexPrimaryType(new FactoryInstanceFactory(beanDefinition7));
                InstanceProviders definition8 = new InstanceProviders(9);
                KClass kotlinClass8 = factory.getOrCreateKotlinClass(ImageLoader.class);
                BeanDefinition beanDefinition8 = new BeanDefinition(rootKey, kotlinClass8, null, definition8, factoryKind, emptyList);
                module.indexPrimaryType(new FactoryInstanceFactory(beanDefinition8));
                InstanceProviders definition9 = new InstanceProviders(10);
                KClass kotlinClass9 = factory.getOrCreateKotlinClass(ApiInterceptor.class);
                BeanDefinition beanDefinition9 = new BeanDefinition(rootKey, kotlinClass9, null, definition9, factoryKind, emptyList);
                module.indexPrimaryType(new FactoryInstanceFactory(beanDefinition9));
                InstanceProviders definition10 = new InstanceProviders(11);
                KClass kotlinClass10 = factory.getOrCreateKotlinClass(ConfigProvider.class);
                BeanDefinition beanDefinition10 = new BeanDefinition(rootKey, kotlinClass10, null, definition10, singletonKind, emptyList);
                module.indexPrimaryType(new SingleInstanceFactory(beanDefinition10));
                InstanceProviders definition11 = new InstanceProviders(13);
                KClass kotlinClass11 = factory.getOrCreateKotlinClass(TimeProvider.class);
                BeanDefinition beanDefinition11 = new BeanDefinition(rootKey, kotlinClass11, null, definition11, factoryKind, emptyList);
                module.indexPrimaryType(new FactoryInstanceFactory(beanDefinition11));
                InstanceProviders definition12 = new InstanceProviders(14);
                KClass kotlinClass12 = factory.getOrCreateKotlinClass(SessionStore2.class);
                BeanDefinition beanDefinition12 = new BeanDefinition(rootKey, kotlinClass12, null, definition12, singletonKind, emptyList);
                module.indexPrimaryType(new SingleInstanceFactory(beanDefinition12));
                InstanceProviders definition13 = new InstanceProviders(15);
                KClass kotlinClass13 = factory.getOrCreateKotlinClass(DebugSettings.class);
                BeanDefinition beanDefinition13 = new BeanDefinition(rootKey, kotlinClass13, null, definition13, singletonKind, emptyList);
                module.indexPrimaryType(new SingleInstanceFactory(beanDefinition13));
                InstanceProviders definition14 = new InstanceProviders(16);
                KClass kotlinClass14 = factory.getOrCreateKotlinClass(AppStartup.class);
                KoinDefinitions.register(new BeanDefinition(rootKey, kotlinClass14, null, definition14, singletonKind, emptyList), module);
                return Unit.INSTANCE;
            }
            case 8:
                return Unit.INSTANCE;
            case 9: {
                Throwable th = (Throwable) obj;
                // The throwable is only logged at debug level, with no format arguments, and Unit
                // is returned. The error goes no further than the log.
                Timber.Forest.d(th, "Silenced error", new Object[0]);
                return Unit.INSTANCE;
            }
            case 10: {
                Module module = (Module) obj;
                InstanceProviders definition = new InstanceProviders(29);
                Kind factoryKind = Kind.Factory;
                EmptyList emptyList = EmptyList.INSTANCE;
                ReflectionFactory factory = Reflection.factory;
                KClass kotlinClass = factory.getOrCreateKotlinClass(RxAdapterConfig.class);
                StringQualifier rootKey = ScopeRegistry.Companion.getRootScopeQualifier();
                BeanDefinition beanDefinition = new BeanDefinition(rootKey, kotlinClass, null, definition, factoryKind, emptyList);
                module.indexPrimaryType(new FactoryInstanceFactory(beanDefinition));
                InstanceCreators definition2 = new InstanceCreators(6);
                KClass kotlinClass2 = factory.getOrCreateKotlinClass(CallAdapterHolder.class);
                BeanDefinition beanDefinition2 = new BeanDefinition(rootKey, kotlinClass2, null, definition2, factoryKind, emptyList);
                module.indexPrimaryType(new FactoryInstanceFactory(beanDefinition2));
                // The two RetrofitFactory definitions share a class and differ only in qualifier,
                // RxCallAdapterFactory versus CallAdapterFactory. These qualifiers are the only
                // thing that tells them apart.
                StringQualifier instanceQualifier = new StringQualifier("RxCallAdapterFactory");
                InstanceCreators definition3 = new InstanceCreators(7);
                KClass kotlinClass3 = factory.getOrCreateKotlinClass(RetrofitFactory.class);
                BeanDefinition beanDefinition3 = new BeanDefinition(rootKey, kotlinClass3, instanceQualifier, definition3, factoryKind, emptyList);
                module.indexPrimaryType(new FactoryInstanceFactory(beanDefinition3));
                StringQualifier instanceQualifier2 = new StringQualifier("CallAdapterFactory");
                InstanceProviders definition4 = new InstanceProviders(22);
                KClass kotlinClass4 = factory.getOrCreateKotlinClass(RetrofitFactory.class);
                BeanDefinition beanDefinition4 = new BeanDefinition(rootKey, kotlinClass4, instanceQualifier2, definition4, factoryKind, emptyList);
                module.indexPrimaryType(new FactoryInstanceFactory(beanDefinition4));
                // A plain String is bound here. The userAgent qualifier is what separates it from
                // any other String definition.
                StringQualifier instanceQualifier3 = new StringQualifier("userAgent");
                InstanceProviders definition5 = new InstanceProviders(23);
                Kind singletonKind = Kind.Singleton;
                KClass kotlinClass5 = factory.getOrCreateKotlinClass(String.class);
                BeanDefinition beanDefinition5 = new BeanDefinition(rootKey, kotlinClass5, instanceQualifier3, definition5, singletonKind, emptyList);
                module.indexPrimaryType(new SingleInstanceFactory(beanDefinition5));
                InstanceProviders definition6 = new InstanceProviders(24);
                KClass kotlinClass6 = factory.getOrCreateKotlinClass(UserAgentProvider.class);
                BeanDefinition beanDefinition6 = new BeanDefinition(rootKey, kotlinClass6, null, definition6, singletonKind, emptyList);
                module.indexPrimaryType(new SingleInstanceFactory(beanDefinition6));
                InstanceProviders definition7 = new InstanceProviders(25);
                KClass kotlinClass7 = factory.getOrCreateKotlinClass(AscCookieInterceptor.class);
                BeanDefinition beanDefinition7 = new BeanDefinition(rootKey, kotlinClass7, null, definition7, singletonKind, emptyList);
                module.indexPrimaryType(new SingleInstanceFactory(beanDefinition7));
                InstanceProviders definition8 = new InstanceProviders(26);
                KClass kotlinClass8 = factory.getOrCreateKotlinClass(CookieStore.class);
                BeanDefinition beanDefinition8 = new BeanDefinition(rootKey, kotlinClass8, null, definition8, singletonKind, emptyList);
                module.indexPrimaryType(new SingleInstanceFactory(beanDefinition8));
                InstanceFactories definition9 = new InstanceFactories(23);
                KClass kotlinClass9 = factory.getOrCreateKotlinClass(SessionValidator.class);
                BeanDefinition beanDefinition9 = new BeanDefinition(rootKey, kotlinClass9, null, definition9, singletonKind, emptyList);
                module.indexPrimaryType(new SingleInstanceFactory(beanDefinition9));
                InstanceProviders definition10 = new InstanceProviders(27);
                KClass kotlinClass10 = factory.getOrCreateKotlinClass(HeaderProvider.class);
                BeanDefinition beanDefinition10 = new BeanDefinition(rootKey, kotlinClass10, null, definition10, singletonKind, emptyList);
                SingleInstanceFactory singleInstance = KoinDefinitions.single(beanDefinition10, module);
                // This uses the same pattern as id 0: the HeaderProvider factory is also stored
                // under the key for AuthInterceptor.
                KClass boundClass = factory.getOrCreateKotlinClass(AuthInterceptor.class);
                beanDefinition10.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition10.getSecondaryTypes(), boundClass));
                String className = KClassExtKt.getFullName(boundClass);
                String key = new StringBuilder(className).append("::").append(rootKey).toString();
                module.saveMapping(key, singleInstance);
                StringQualifier instanceQualifier4 = new StringQualifier("nonAuthenticatedInterceptors");
                InstanceProviders definition11 = new InstanceProviders(28);
                KClass kotlinClass11 = factory.getOrCreateKotlinClass(List.class);
                // Each named(...) call returns the qualifier that the next definition is built
                // with, which chains these List and ApiClientHolder registrations. Inserting,
                // dropping or reordering one of them changes the qualifier of the one after it.
                StringQualifier n = KoinDefinitions.registerThenNamed(new BeanDefinition(rootKey, kotlinClass11, instanceQualifier4, definition11, singletonKind, emptyList), module,
                        "authenticatedInterceptors");
                InstanceCreators definition12 = new InstanceCreators(0);
                KClass kotlinClass12 = factory.getOrCreateKotlinClass(List.class);
                StringQualifier n2 = KoinDefinitions.registerThenNamed(new BeanDefinition(rootKey, kotlinClass12, n, definition12, singletonKind, emptyList), module,
                        "API_NON_AUTHENTICATED_RX");
                InstanceCreators definition13 = new InstanceCreators(1);
                KClass kotlinClass13 = factory.getOrCreateKotlinClass(ApiClientHolder.class);
                StringQualifier n3 = KoinDefinitions.registerThenNamed(new BeanDefinition(rootKey, kotlinClass13, n2, definition13, singletonKind, emptyList), module,
                        "API_NON_AUTHENTICATED");
                InstanceCreators definition14 = new InstanceCreators(2);
                KClass kotlinClass14 = factory.getOrCreateKotlinClass(ApiClientHolder.class);
                StringQualifier n4 = KoinDefinitions.registerThenNamed(new BeanDefinition(rootKey, kotlinClass14, n3, definition14, singletonKind, emptyList), module, "API_AUTHENTICATED");
                InstanceCreators definition15 = new InstanceCreators(3);
                KClass kotlinClass15 = factory.getOrCreateKotlinClass(ApiClientHolder.class);
                StringQualifier n5 = KoinDefinitions.registerThenNamed(new BeanDefinition(rootKey, kotlinClass15, n4, definition15, singletonKind, emptyList), module, "API_USERS");
                InstanceCreators definition16 = new InstanceCreators(4);
                KClass kotlinClass16 = factory.getOrCreateKotlinClass(ApiClientHolder.class);
                StringQualifier n6 = KoinDefinitions.registerThenNamed(new BeanDefinition(rootKey, kotlinClass16, n5, definition16, singletonKind, emptyList), module, "API_AUTH");
                InstanceCreators definition17 = new InstanceCreators(5);
                KClass kotlinClass17 = factory.getOrCreateKotlinClass(ApiClientHolder.class);
                // registerFactory ends the chain and takes n6, the qualifier returned by the
                // API_AUTH call.
                KoinDefinitions.register(new BeanDefinition(rootKey, kotlinClass17, n6, definition17, singletonKind, emptyList), module);
                return Unit.INSTANCE;
            }
            case 11: {
                Module module = (Module) obj;
                InstanceFactories definition = new InstanceFactories(27);
                Kind singletonKind = Kind.Singleton;
                EmptyList emptyList = EmptyList.INSTANCE;
                ReflectionFactory factory = Reflection.factory;
                KClass kotlinClass = factory.getOrCreateKotlinClass(ConsentManager.class);
                StringQualifier rootKey = ScopeRegistry.Companion.getRootScopeQualifier();
                BeanDefinition beanDefinition = new BeanDefinition(rootKey, kotlinClass, null, definition, singletonKind, emptyList);
                module.indexPrimaryType(new SingleInstanceFactory(beanDefinition));
                // A second instance of this class serves as the bind callback. bindWith hands it
                // the SearchRepository definition, and id 12 adds ContactPresenter to that
                // definition's types. These ids must keep matching the cases below.
                DependencyModuleBlock bindBlock = new DependencyModuleBlock(12);
                InstanceFactories definition2 = new InstanceFactories(25);
                KClass kotlinClass2 = factory.getOrCreateKotlinClass(SearchRepository.class);
                SingleInstanceFactory singleInstance = KoinDefinitions.single(new BeanDefinition(rootKey, kotlinClass2, null, definition2, singletonKind, emptyList), module);
                OptionDSLKt.onOptions(new KoinDefinition(module, singleInstance), bindBlock);
                InstanceCreators definition3 = new InstanceCreators(9);
                Kind factoryKind = Kind.Factory;
                KClass kotlinClass3 = factory.getOrCreateKotlinClass(AnalyticsEvents.class);
                BeanDefinition beanDefinition3 = new BeanDefinition(rootKey, kotlinClass3, null, definition3, factoryKind, emptyList);
                module.indexPrimaryType(new FactoryInstanceFactory(beanDefinition3));
                // Id 13 adds ListingPagingSource to the types of the CrashReporter definition.
                DependencyModuleBlock bindBlock2 = new DependencyModuleBlock(13);
                InstanceFactories definition4 = new InstanceFactories(26);
                KClass kotlinClass4 = factory.getOrCreateKotlinClass(CrashReporter.class);
                SingleInstanceFactory singleInstance2 = KoinDefinitions.single(new BeanDefinition(rootKey, kotlinClass4, null, definition4, singletonKind, emptyList), module);
                OptionDSLKt.onOptions(new KoinDefinition(module, singleInstance2), bindBlock2);
                InstanceCreators definition5 = new InstanceCreators(10);
                KClass kotlinClass5 = factory.getOrCreateKotlinClass(PhoneValidationPresenter.class);
                KoinDefinitions.register(new BeanDefinition(rootKey, kotlinClass5, null, definition5, factoryKind, emptyList), module);
                return Unit.INSTANCE;
            }
            case 12: {
                BeanDefinition bindWith = (BeanDefinition) obj;
                List types = bindWith.getSecondaryTypes();
                // This case runs as a bind callback. obj is the BeanDefinition just created, and
                // its own types list is passed along with it.
                bindWith.setSecondaryTypes(CollectionsKt.plus((Collection) types, Reflection.factory.getOrCreateKotlinClass(ContactPresenter.class)));
                return Unit.INSTANCE;
            }
            case 13: {
                BeanDefinition bindWith2 = (BeanDefinition) obj;
                List types = bindWith2.getSecondaryTypes();
                bindWith2.setSecondaryTypes(CollectionsKt.plus((Collection) types, Reflection.factory.getOrCreateKotlinClass(ListingPagingSource.class)));
                return Unit.INSTANCE;
            }
            case 14: {
                BeanDefinition bindWith3 = (BeanDefinition) obj;
                List types = bindWith3.getSecondaryTypes();
                bindWith3.setSecondaryTypes(CollectionsKt.plus((Collection) types, Reflection.factory.getOrCreateKotlinClass(SearchPagingSource.class)));
                return Unit.INSTANCE;
            }
            case 15: {
                Module module = (Module) obj;
                InstanceCreators definition = new InstanceCreators(11);
                Kind factoryKind = Kind.Factory;
                EmptyList emptyList = EmptyList.INSTANCE;
                ReflectionFactory factory = Reflection.factory;
                KClass kotlinClass = factory.getOrCreateKotlinClass(FavoritesViewModel.class);
                StringQualifier rootKey = ScopeRegistry.Companion.getRootScopeQualifier();
                BeanDefinition beanDefinition = new BeanDefinition(rootKey, kotlinClass, null, definition, factoryKind, emptyList);
                module.indexPrimaryType(new FactoryInstanceFactory(beanDefinition));
                InstanceCreators definition2 = new InstanceCreators(12);
                Kind singletonKind = Kind.Singleton;
                KClass kotlinClass2 = factory.getOrCreateKotlinClass(TrackingUseCase.class);
                BeanDefinition beanDefinition2 = new BeanDefinition(rootKey, kotlinClass2, null, definition2, singletonKind, emptyList);
                module.indexPrimaryType(new SingleInstanceFactory(beanDefinition2));
                InstanceCreators definition3 = new InstanceCreators(13);
                KClass kotlinClass3 = factory.getOrCreateKotlinClass(PropertyMapper.class);
                KoinDefinitions.register(new BeanDefinition(rootKey, kotlinClass3, null, definition3, singletonKind, emptyList), module);
                return Unit.INSTANCE;
            }
            case 16: {
                Module module = (Module) obj;
                InstanceFactories definition = new InstanceFactories(29);
                Kind singletonKind = Kind.Singleton;
                EmptyList emptyList = EmptyList.INSTANCE;
                ReflectionFactory factory = Reflection.factory;
                KClass kotlinClass = factory.getOrCreateKotlinClass(SearchViewModelState.class);
                StringQualifier rootKey = ScopeRegistry.Companion.getRootScopeQualifier();
                BeanDefinition beanDefinition = new BeanDefinition(rootKey, kotlinClass, null, definition, singletonKind, emptyList);
                module.indexPrimaryType(new SingleInstanceFactory(beanDefinition));
                InstanceSuppliers definition2 = new InstanceSuppliers(0);
                KClass kotlinClass2 = factory.getOrCreateKotlinClass(SearchFilterState.class);
                BeanDefinition beanDefinition2 = new BeanDefinition(rootKey, kotlinClass2, null, definition2, singletonKind, emptyList);
                module.indexPrimaryType(new SingleInstanceFactory(beanDefinition2));
                InstanceSuppliers definition3 = new InstanceSuppliers(1);
                KClass kotlinClass3 = factory.getOrCreateKotlinClass(ActivityBindings.class);
                // The qualifier returned by named(...) becomes the first BeanDefinition argument
                // below, where every other definition in this class passes rootKey. This is what
                // ties the Scoped ActivityViewModel to it.
                StringQualifier named = KoinDefinitions.registerThenNamed(new BeanDefinition(rootKey, kotlinClass3, null, definition3, singletonKind, emptyList), module, "activityScope");
                InstanceCreators definition4 = new InstanceCreators(14);
                Kind scopedKind = Kind.Scoped;
                KClass kotlinClass4 = factory.getOrCreateKotlinClass(ActivityViewModel.class);
                BeanDefinition beanDefinition4 = new BeanDefinition(named, kotlinClass4, null, definition4, scopedKind, emptyList);
                module.indexPrimaryType(new ScopedInstanceFactory(beanDefinition4));
                // The scope qualifier is recorded in module.scopes only after its scoped
                // definition has been added.
                module.getScopes().add(named);
                return Unit.INSTANCE;
            }
            case 17: {
                Module module = (Module) obj;
                // Ids 18 and 19 add ProfileUseCase and PreferencesHolder to the types of the
                // ProfileRepository and PreferencesRepository definitions.
                DependencyModuleBlock bindBlock = new DependencyModuleBlock(18);
                InstanceSuppliers definition = new InstanceSuppliers(2);
                Kind singletonKind = Kind.Singleton;
                EmptyList emptyList = EmptyList.INSTANCE;
                ReflectionFactory factory = Reflection.factory;
                KClass kotlinClass = factory.getOrCreateKotlinClass(ProfileRepository.class);
                StringQualifier rootKey = ScopeRegistry.Companion.getRootScopeQualifier();
                SingleInstanceFactory singleInstance = KoinDefinitions.single(new BeanDefinition(rootKey, kotlinClass, null, definition, singletonKind, emptyList), module);
                OptionDSLKt.onOptions(new KoinDefinition(module, singleInstance), bindBlock);
                DependencyModuleBlock bindBlock2 = new DependencyModuleBlock(19);
                InstanceSuppliers definition2 = new InstanceSuppliers(3);
                KClass kotlinClass2 = factory.getOrCreateKotlinClass(PreferencesRepository.class);
                SingleInstanceFactory singleInstance2 = KoinDefinitions.single(new BeanDefinition(rootKey, kotlinClass2, null, definition2, singletonKind, emptyList), module);
                OptionDSLKt.onOptions(new KoinDefinition(module, singleInstance2), bindBlock2);
                return Unit.INSTANCE;
            }
            case 18: {
                BeanDefinition bindWith4 = (BeanDefinition) obj;
                List types = bindWith4.getSecondaryTypes();
                bindWith4.setSecondaryTypes(CollectionsKt.plus((Collection) types, Reflection.factory.getOrCreateKotlinClass(ProfileUseCase.class)));
                return Unit.INSTANCE;
            }
            case 19: {
                BeanDefinition bindWith5 = (BeanDefinition) obj;
                List types = bindWith5.getSecondaryTypes();
                bindWith5.setSecondaryTypes(CollectionsKt.plus((Collection) types, Reflection.factory.getOrCreateKotlinClass(PreferencesHolder.class)));
                return Unit.INSTANCE;
            }
            case 20: {
                Module module = (Module) obj;
                InstanceCreators definition = new InstanceCreators(15);
                Kind factoryKind = Kind.Factory;
                EmptyList emptyList = EmptyList.INSTANCE;
                ReflectionFactory factory = Reflection.factory;
                KClass kotlinClass = factory.getOrCreateKotlinClass(MortgageSimulatorViewModel.class);
                StringQualifier rootKey = ScopeRegistry.Companion.getRootScopeQualifier();
                BeanDefinition beanDefinition = new BeanDefinition(rootKey, kotlinClass, null, definition, factoryKind, emptyList);
                module.indexPrimaryType(new FactoryInstanceFactory(beanDefinition));
                InstanceCreators definition2 = new InstanceCreators(16);
                KClass kotlinClass2 = factory.getOrCreateKotlinClass(ListingPresenter.class);
                BeanDefinition beanDefinition2 = new BeanDefinition(rootKey, kotlinClass2, null, definition2, factoryKind, emptyList);
                module.indexPrimaryType(new FactoryInstanceFactory(beanDefinition2));
                InstanceSuppliers definition3 = new InstanceSuppliers(4);
                Kind singletonKind = Kind.Singleton;
                KClass kotlinClass3 = factory.getOrCreateKotlinClass(MortgageRepository.class);
                BeanDefinition beanDefinition3 = new BeanDefinition(rootKey, kotlinClass3, null, definition3, singletonKind, emptyList);
                module.indexPrimaryType(new SingleInstanceFactory(beanDefinition3));
                InstanceSuppliers definition4 = new InstanceSuppliers(5);
                KClass kotlinClass4 = factory.getOrCreateKotlinClass(MortgageApi.class);
                KoinDefinitions.register(new BeanDefinition(rootKey, kotlinClass4, null, definition4, singletonKind, emptyList), module);
                return Unit.INSTANCE;
            }
            case 21: {
                PaddingValues expanded = (PaddingValues) obj;
                // Only the start padding is read, and each call returns a new FloatValue.
                float start = expanded.start();
                return new FloatValue(start);
            }
            case 22: {
                Module module = (Module) obj;
                StringQualifier instanceQualifier = new StringQualifier("analyticsLogger");
                InstanceCreators definition = new InstanceCreators(19);
                Kind singletonKind = Kind.Singleton;
                EmptyList emptyList = EmptyList.INSTANCE;
                ReflectionFactory factory = Reflection.factory;
                KClass kotlinClass = factory.getOrCreateKotlinClass(Logger2.class);
                StringQualifier rootKey = ScopeRegistry.Companion.getRootScopeQualifier();
                BeanDefinition beanDefinition = new BeanDefinition(rootKey, kotlinClass, instanceQualifier, definition, singletonKind, emptyList);
                module.indexPrimaryType(new SingleInstanceFactory(beanDefinition));
                InstanceSuppliers definition2 = new InstanceSuppliers(8);
                KClass kotlinClass2 = factory.getOrCreateKotlinClass(TokenFactory.class);
                BeanDefinition beanDefinition2 = new BeanDefinition(rootKey, kotlinClass2, null, definition2, singletonKind, emptyList);
                SingleInstanceFactory singleInstance = KoinDefinitions.single(beanDefinition2, module);
                KClass boundClass = factory.getOrCreateKotlinClass(TokenProvider.class);
                beanDefinition2.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition2.getSecondaryTypes(), boundClass));
                String className = KClassExtKt.getFullName(boundClass);
                String key = new StringBuilder(className).append("::").append(rootKey).toString();
                // The registry map is read once into this local, and every put below writes into
                // module.getMappings() through it.
                Map registry = module.getMappings();
                registry.put(key, singleInstance);
                InstanceCreators definition3 = new InstanceCreators(20);
                KClass kotlinClass3 = factory.getOrCreateKotlinClass(UrlParser.class);
                BeanDefinition beanDefinition3 = new BeanDefinition(rootKey, kotlinClass3, null, definition3, singletonKind, emptyList);
                module.indexPrimaryType(new SingleInstanceFactory(beanDefinition3));
                InstanceCreators definition4 = new InstanceCreators(21);
                KClass kotlinClass4 = factory.getOrCreateKotlinClass(OptimizelyStarter.class);
                BeanDefinition beanDefinition4 = new BeanDefinition(rootKey, kotlinClass4, null, definition4, singletonKind, emptyList);
                SingleInstanceFactory singleInstance2 = KoinDefinitions.single(beanDefinition4, module);
                // AppInitializer is bound here and three more times below, always under the same
                // key, AppInitializer::rootKey. Map.put replaces the earlier entry each time, so
                // after this block that key holds the SearchHistory factory. All four definitions
                // still list AppInitializer in their types.
                KClass boundClass2 = factory.getOrCreateKotlinClass(AppInitializer.class);
                beanDefinition4.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition4.getSecondaryTypes(), boundClass2));
                String className2 = KClassExtKt.getFullName(boundClass2);
                registry.put(new StringBuilder(className2).append("::").append(rootKey).toString(), singleInstance2);
                InstanceCreators definition5 = new InstanceCreators(22);
                KClass kotlinClass5 = factory.getOrCreateKotlinClass(RequestFactory.class);
                BeanDefinition beanDefinition5 = new BeanDefinition(rootKey, kotlinClass5, null, definition5, singletonKind, emptyList);
                SingleInstanceFactory singleInstance3 = KoinDefinitions.single(beanDefinition5, module);
                KClass boundClass3 = factory.getOrCreateKotlinClass(AppInitializer.class);
                beanDefinition5.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition5.getSecondaryTypes(), boundClass3));
                String className3 = KClassExtKt.getFullName(boundClass3);
                registry.put(new StringBuilder(className3).append("::").append(rootKey).toString(), singleInstance3);
                InstanceCreators definition6 = new InstanceCreators(23);
                KClass kotlinClass6 = factory.getOrCreateKotlinClass(Destination.class);
                BeanDefinition beanDefinition6 = new BeanDefinition(rootKey, kotlinClass6, null, definition6, singletonKind, emptyList);
                SingleInstanceFactory singleInstance4 = KoinDefinitions.single(beanDefinition6, module);
                KClass boundClass4 = factory.getOrCreateKotlinClass(AppInitializer.class);
                beanDefinition6.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition6.getSecondaryTypes(), boundClass4));
                String className4 = KClassExtKt.getFullName(boundClass4);
                registry.put(new StringBuilder(className4).append("::").append(rootKey).toString(), singleInstance4);
                InstanceCreators definition7 = new InstanceCreators(24);
                KClass kotlinClass7 = factory.getOrCreateKotlinClass(SearchHistory.class);
                BeanDefinition beanDefinition7 = new BeanDefinition(rootKey, kotlinClass7, null, definition7, singletonKind, emptyList);
                SingleInstanceFactory singleInstance5 = KoinDefinitions.single(beanDefinition7, module);
                KClass boundClass5 = factory.getOrCreateKotlinClass(AppInitializer.class);
                beanDefinition7.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition7.getSecondaryTypes(), boundClass5));
                String className5 = KClassExtKt.getFullName(boundClass5);
                registry.put(new StringBuilder(className5).append("::").append(rootKey).toString(), singleInstance5);
                return Unit.INSTANCE;
            }
            case 23:
                return Unit.INSTANCE;
            case 24:
                return Unit.INSTANCE;
            case 25: {
                Module module = (Module) obj;
                InstanceCreators definition = new InstanceCreators(29);
                Kind factoryKind = Kind.Factory;
                EmptyList emptyList = EmptyList.INSTANCE;
                ReflectionFactory factory = Reflection.factory;
                KClass kotlinClass = factory.getOrCreateKotlinClass(AppStartupTracker.class);
                StringQualifier rootKey = ScopeRegistry.Companion.getRootScopeQualifier();
                BeanDefinition beanDefinition = new BeanDefinition(rootKey, kotlinClass, null, definition, factoryKind, emptyList);
                module.indexPrimaryType(new FactoryInstanceFactory(beanDefinition));
                InstanceSuppliers definition2 = new InstanceSuppliers(9);
                Kind singletonKind = Kind.Singleton;
                KClass kotlinClass2 = factory.getOrCreateKotlinClass(ConfigCache.class);
                BeanDefinition beanDefinition2 = new BeanDefinition(rootKey, kotlinClass2, null, definition2, singletonKind, emptyList);
                module.indexPrimaryType(new SingleInstanceFactory(beanDefinition2));
                InstanceSuppliers definition3 = new InstanceSuppliers(10);
                KClass kotlinClass3 = factory.getOrCreateKotlinClass(ThemeProvider.class);
                BeanDefinition beanDefinition3 = new BeanDefinition(rootKey, kotlinClass3, null, definition3, singletonKind, emptyList);
                module.indexPrimaryType(new SingleInstanceFactory(beanDefinition3));
                InstanceSuppliers definition4 = new InstanceSuppliers(11);
                KClass kotlinClass4 = factory.getOrCreateKotlinClass(FontProvider.class);
                BeanDefinition beanDefinition4 = new BeanDefinition(rootKey, kotlinClass4, null, definition4, singletonKind, emptyList);
                module.indexPrimaryType(new SingleInstanceFactory(beanDefinition4));
                InstanceSuppliers definition5 = new InstanceSuppliers(12);
                KClass kotlinClass5 = factory.getOrCreateKotlinClass(LocaleManager.class);
                BeanDefinition beanDefinition5 = new BeanDefinition(rootKey, kotlinClass5, null, definition5, singletonKind, emptyList);
                module.indexPrimaryType(new SingleInstanceFactory(beanDefinition5));
                InstanceSuppliers definition6 = new InstanceSuppliers(13);
                KClass kotlinClass6 = factory.getOrCreateKotlinClass(StringStorage.class);
                BeanDefinition beanDefinition6 = new BeanDefinition(rootKey, kotlinClass6, null, definition6, singletonKind, emptyList);
                module.indexPrimaryType(new SingleInstanceFactory(beanDefinition6));
                InstanceSuppliers definition7 = new InstanceSuppliers(14);
                KClass kotlinClass7 = factory.getOrCreateKotlinClass(ImageCache.class);
                BeanDefinition beanDefinition7 = new BeanDefinition(rootKey, kotlinClass7, null, definition7, singletonKind, emptyList);
                module.indexPrimaryType(new SingleInstanceFactory(beanDefinition7));
                InstanceSuppliers definition8 = new InstanceSuppliers(15);
                KClass kotlinClass8 = factory.getOrCreateKotlinClass(NoOpImplementation.class);
                BeanDefinition beanDefinition8 = new BeanDefinition(rootKey, kotlinClass8, null, definition8, singletonKind, emptyList);
                SingleInstanceFactory singleInstance = KoinDefinitions.single(beanDefinition8, module);
                // This uses the same pattern: the NoOpImplementation factory is also stored under
                // the key for LogSink.
                KClass boundClass = factory.getOrCreateKotlinClass(LogSink.class);
                beanDefinition8.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition8.getSecondaryTypes(), boundClass));
                String className = KClassExtKt.getFullName(boundClass);
                String key = new StringBuilder(className).append("::").append(rootKey).toString();
                module.saveMapping(key, singleInstance);
                ClockConfig clockConfig = new ClockConfig((byte) 0, 0);
                KClass kotlinClass9 = factory.getOrCreateKotlinClass(ClockSource.class);
                BeanDefinition beanDefinition9 = new BeanDefinition(rootKey, kotlinClass9, null, clockConfig, factoryKind, emptyList);
                module.indexPrimaryType(new FactoryInstanceFactory(beanDefinition9));
                InstanceSuppliers definition10 = new InstanceSuppliers(16);
                KClass kotlinClass10 = factory.getOrCreateKotlinClass(AdsConfig.class);
                KoinDefinitions.register(new BeanDefinition(rootKey, kotlinClass10, null, definition10, singletonKind, emptyList), module);
                return Unit.INSTANCE;
            }
            case 26: {
                Module module = (Module) obj;
                InstanceSuppliers definition = new InstanceSuppliers(17);
                Kind singletonKind = Kind.Singleton;
                EmptyList emptyList = EmptyList.INSTANCE;
                ReflectionFactory factory = Reflection.factory;
                KClass kotlinClass = factory.getOrCreateKotlinClass(ListingSubmitter.class);
                StringQualifier rootKey = ScopeRegistry.Companion.getRootScopeQualifier();
                BeanDefinition beanDefinition = new BeanDefinition(rootKey, kotlinClass, null, definition, singletonKind, emptyList);
                module.indexPrimaryType(new SingleInstanceFactory(beanDefinition));
                InstanceSuppliers definition2 = new InstanceSuppliers(18);
                KClass kotlinClass2 = factory.getOrCreateKotlinClass(PriceFormatter.class);
                BeanDefinition beanDefinition2 = new BeanDefinition(rootKey, kotlinClass2, null, definition2, singletonKind, emptyList);
                module.indexPrimaryType(new SingleInstanceFactory(beanDefinition2));
                InstanceSuppliers definition3 = new InstanceSuppliers(19);
                KClass kotlinClass3 = factory.getOrCreateKotlinClass(ImageResizer.class);
                KoinDefinitions.register(new BeanDefinition(rootKey, kotlinClass3, null, definition3, singletonKind, emptyList), module);
                return Unit.INSTANCE;
            }
            case 27: {
                // Last character of the match, or the empty match itself.
                MatchResult it = (MatchResult) obj;
                String value = it.getValue();
                int length = value.length();
                // min(1, length) keeps the start index at 0 for an empty match, so substring never
                // sees -1 and returns "". For "abc" the start is 3 - 1 = 2 and the result is "c".
                return value.substring(length - (1 > length ? length : 1));
            }
            case 28: {
                StartupScope startupScope = (StartupScope) obj;
                StartupConfig config = (StartupConfig) startupScope.config;
                // The lists are read from config once, before any launch. keys feeds both
                // ListBlock tasks below, which differ only in their last argument.
                List urls = CollectionsKt.W(config.urls);
                List keys = CollectionsKt.W(config.keys);
                boolean enabled = config.enabled;
                // Four tasks are launched in this order, each under its own key.
                startupScope.launch(AppStartupKeys.KEY, new FlowOperatorContinuation(enabled, null));
                startupScope.launch(JobKey.KEY, new ListContinuation(urls, null, 5));
                startupScope.launch(EventNameMapper.KEY, new ListBlock(keys, null, 0));
                startupScope.launch(QueueKeys.KEY, new ListBlock(keys, null, 1));
                return Unit.INSTANCE;
            }
            default: {
                StartupHandlers handlers = (StartupHandlers) obj;
                Logger logger = StartupLogging.logger;
                handlers.first.register(StartupEvents.FIRST, new StartupAction(3, null, 0));
                HandlerGroup second = handlers.second;
                EventKey eventKey = StartupEvents.SECOND;
                // Two actions are registered on the same SECOND key, StartupScopeAction first, and
                // it receives handlers itself.
                second.register(eventKey, new StartupScopeAction(handlers, null));
                second.register(eventKey, new StartupAction(3, null, 1));
                return Unit.INSTANCE;
            }
        }
    }
}
