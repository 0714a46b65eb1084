/*
 * Builds dependency definitions into a ModuleBuilder, and also acts as a few one-argument
 * callbacks; the id given at construction picks the branch. A module branch reads the static
 * Reflection.factory and ViewStateHolder2.rootKey and wraps each class in a BeanDefinition
 * together with a definition object and an InstanceKind. It then hands that definition to
 * module.add, DefinitionHelpers, ColorResolver or BindingHelpers, or writes it straight into
 * module.registry. Ids 11 and 17 create further instances of this class (ids 12, 13, 18 and 19)
 * and give them to BindingHelpers.bindWith; each of those passes one class and the definition's
 * types list to ColorResolver.bindType. Other ids log a Throwable through Timber or cut a
 * MatchResult down to its last character. Inside each module branch the statements run in a fixed
 * order that later lines rely on, because qualifiers are chained from one definition to the next
 * and some registry keys are written more than once.
 */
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
import timber.log.Timber;
import unnamed.lowered.ForwardingTask;
import kotlin.collections.EmptyList;

// Module definitions and small callbacks, selected by $id.
public final class DependencyModuleBlock implements Function1 {
    /**
     * $id is fixed at construction. Any id without its own case (5, 6, 21 and 28, kept out of the
     * build with the types that they need, negatives and values above 27) throws IllegalStateException.
     */
    public final int $id;

    /**
     * Stores the id with no check, so an id that has no case only fails later, when invoke reaches
     * the default branch.
     */
    public DependencyModuleBlock(int i) {
        this.$id = i;
    }

    /**
     * Each case casts obj to the type it expects, and a wrong type throws ClassCastException. In
     * most cases a null passes the cast but fails at the first member access. Ids 2, 3, 8, 23 and
     * 24 ignore obj entirely. Id 27 returns a value, and every other id returns Unit.
     */
    @Override
    public final Object invoke(Object obj) {
        // Every case ends in its own return or throw, so no case falls through into the next; any
        // new case must end the same way to keep that.
        switch (this.$id) {
            // Registers AuthService, WrappedState and DeepLinkSettings as Factory entries, and
            // SessionManager as a Singleton that can also be reached as ConfigurationStore.
            case 0: {
                // In a module branch obj is the ModuleBuilder to fill, and every entry below is
                // added to that one instance.
                ModuleBuilder module = (ModuleBuilder) obj;
                // InstanceFactories, InstanceProviders, InstanceCreators and InstanceSuppliers
                // each form a family of definition objects built from a literal int. Within each
                // family no number appears twice anywhere in this method, so every entry has its
                // own family-and-number pair, and a new entry should keep that.
                InstanceFactories definition = new InstanceFactories(12);
                InstanceKind factoryKind = InstanceKind.Factory;
                // EmptyList.INSTANCE is the shared empty list object of the Kotlin standard
                // library. It goes in the sixth slot of every BeanDefinition in this method, and
                // the seventh slot is always the literal 0.
                EmptyList emptyList = EmptyList.INSTANCE;
                ReflectionFactory factory = Reflection.factory;
                KotlinClass kotlinClass = factory.getOrCreateKotlinClass(AuthService.class);
                // Reflection.factory and rootKey are read once per call and reused for every entry
                // in the branch, so all definitions here share one root qualifier object.
                InstanceQualifier rootKey = ViewStateHolder2.rootKey;
                BeanDefinition beanDefinition = new BeanDefinition(rootKey, kotlinClass, null, definition, factoryKind, emptyList, 0);
                // Throughout this method, each Factory-kind definition passed directly to
                // module.add is wrapped in ForwardingTask, and each Singleton one in
                // SingleInstanceFactory. Changing an entry's kind means changing its wrapper as
                // well, or that pairing breaks.
                module.add(new ForwardingTask(beanDefinition));
                InstanceFactories definition2 = new InstanceFactories(13);
                KotlinClass kotlinClass2 = factory.getOrCreateKotlinClass(WrappedState.class);
                BeanDefinition beanDefinition2 = new BeanDefinition(rootKey, kotlinClass2, null, definition2, factoryKind, emptyList, 0);
                module.add(new ForwardingTask(beanDefinition2));
                InstanceFactories definition3 = new InstanceFactories(14);
                KotlinClass kotlinClass3 = factory.getOrCreateKotlinClass(DeepLinkSettings.class);
                BeanDefinition beanDefinition3 = new BeanDefinition(rootKey, kotlinClass3, null, definition3, factoryKind, emptyList, 0);
                module.add(new ForwardingTask(beanDefinition3));
                InstanceFactories definition4 = new InstanceFactories(15);
                // SessionManager is the only Singleton in this branch. It goes through
                // DefinitionHelpers.singleInstance rather than module.add because that call
                // returns the factory, and the extra key below needs that factory.
                InstanceKind singletonKind = InstanceKind.Singleton;
                KotlinClass kotlinClass4 = factory.getOrCreateKotlinClass(SessionManager.class);
                BeanDefinition beanDefinition4 = new BeanDefinition(rootKey, kotlinClass4, null, definition4, singletonKind, emptyList, 0);
                SingleInstanceFactory instanceFactory = DefinitionHelpers.singleInstance(beanDefinition4, module);
                KotlinClass boundClass = factory.getOrCreateKotlinClass(ConfigurationStore.class);
                // The extra class is recorded in two places: here in the definition's types list,
                // and below as a registry key. Changing one without the other leaves the two out
                // of step.
                beanDefinition4.types.add(boundClass);
                String className = ClassNameResolver.resolve(boundClass);
                // The key is the resolved class name, then the literal "::", then rootKey through
                // its toString, which is what StringBuilder.append(Object) uses. If resolve gave
                // "a.B" and rootKey printed as "R", the key would be "a.B::R". Every bound key in
                // this method uses this same format.
                String key = new StringBuilder(className).append("::").append(rootKey).toString();
                // Map.put replaces any earlier value under the same key. If the same bound class
                // and root had already been put in this module, this entry wins.
                module.registry.put(key, instanceFactory);
                return Unit.INSTANCE;
            }
            // Registers EventBus and EventViewModel as Factory entries, and DeviceInfoProvider,
            // EventStore, EventTracker and EventReporter as Singletons.
            case 1: {
                ModuleBuilder module = (ModuleBuilder) obj;
                InstanceProviders definition = new InstanceProviders(2);
                InstanceKind factoryKind = InstanceKind.Factory;
                EmptyList emptyList = EmptyList.INSTANCE;
                ReflectionFactory factory = Reflection.factory;
                KotlinClass kotlinClass = factory.getOrCreateKotlinClass(EventBus.class);
                InstanceQualifier rootKey = ViewStateHolder2.rootKey;
                BeanDefinition beanDefinition = new BeanDefinition(rootKey, kotlinClass, null, definition, factoryKind, emptyList, 0);
                module.add(new ForwardingTask(beanDefinition));
                InstanceProviders definition2 = new InstanceProviders(3);
                InstanceKind singletonKind = InstanceKind.Singleton;
                KotlinClass kotlinClass2 = factory.getOrCreateKotlinClass(DeviceInfoProvider.class);
                BeanDefinition beanDefinition2 = new BeanDefinition(rootKey, kotlinClass2, null, definition2, singletonKind, emptyList, 0);
                // From here on the branch uses only singletonKind until the last entry, which
                // returns to factoryKind.
                module.add(new SingleInstanceFactory(beanDefinition2));
                InstanceFactories definition3 = new InstanceFactories(16);
                KotlinClass kotlinClass3 = factory.getOrCreateKotlinClass(EventStore.class);
                BeanDefinition beanDefinition3 = new BeanDefinition(rootKey, kotlinClass3, null, definition3, singletonKind, emptyList, 0);
                module.add(new SingleInstanceFactory(beanDefinition3));
                InstanceFactories definition4 = new InstanceFactories(17);
                KotlinClass kotlinClass4 = factory.getOrCreateKotlinClass(EventTracker.class);
                BeanDefinition beanDefinition4 = new BeanDefinition(rootKey, kotlinClass4, null, definition4, singletonKind, emptyList, 0);
                module.add(new SingleInstanceFactory(beanDefinition4));
                InstanceFactories definition5 = new InstanceFactories(18);
                KotlinClass kotlinClass5 = factory.getOrCreateKotlinClass(EventReporter.class);
                BeanDefinition beanDefinition5 = new BeanDefinition(rootKey, kotlinClass5, null, definition5, singletonKind, emptyList, 0);
                module.add(new SingleInstanceFactory(beanDefinition5));
                InstanceProviders definition6 = new InstanceProviders(4);
                KotlinClass kotlinClass6 = factory.getOrCreateKotlinClass(EventViewModel.class);
                // EventViewModel has the Factory kind but goes through ColorResolver.register with
                // the module instead of module.add. ContactViewModel in id 4 and
                // PhoneValidationPresenter in id 11 take the same route.
                ColorResolver.register(new BeanDefinition(rootKey, kotlinClass6, null, definition6, factoryKind, emptyList, 0), module);
                return Unit.INSTANCE;
            }
            // Ids 2 and 3 register nothing, so any ModuleBuilder passed here is left as it was.
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            // Registers AdsUseCase, AdsApi and AdsRepository as Singletons, and ContactViewModel
            // as a Factory entry through ColorResolver.
            case 4: {
                ModuleBuilder module = (ModuleBuilder) obj;
                InstanceFactories definition = new InstanceFactories(19);
                InstanceKind singletonKind = InstanceKind.Singleton;
                EmptyList emptyList = EmptyList.INSTANCE;
                ReflectionFactory factory = Reflection.factory;
                KotlinClass kotlinClass = factory.getOrCreateKotlinClass(AdsUseCase.class);
                InstanceQualifier rootKey = ViewStateHolder2.rootKey;
                BeanDefinition beanDefinition = new BeanDefinition(rootKey, kotlinClass, null, definition, singletonKind, emptyList, 0);
                module.add(new SingleInstanceFactory(beanDefinition));
                InstanceFactories definition2 = new InstanceFactories(20);
                KotlinClass kotlinClass2 = factory.getOrCreateKotlinClass(AdsApi.class);
                BeanDefinition beanDefinition2 = new BeanDefinition(rootKey, kotlinClass2, null, definition2, singletonKind, emptyList, 0);
                module.add(new SingleInstanceFactory(beanDefinition2));
                InstanceFactories definition3 = new InstanceFactories(21);
                KotlinClass kotlinClass3 = factory.getOrCreateKotlinClass(AdsRepository.class);
                BeanDefinition beanDefinition3 = new BeanDefinition(rootKey, kotlinClass3, null, definition3, singletonKind, emptyList, 0);
                module.add(new SingleInstanceFactory(beanDefinition3));
                InstanceProviders definition4 = new InstanceProviders(5);
                InstanceKind factoryKind = InstanceKind.Factory;
                KotlinClass kotlinClass4 = factory.getOrCreateKotlinClass(ContactViewModel.class);
                ColorResolver.register(new BeanDefinition(rootKey, kotlinClass4, null, definition4, factoryKind, emptyList, 0), module);
                return Unit.INSTANCE;
            }
            // Registers Factory entries for AppConfig, NotificationsRepository, LocaleProvider,
            // CoroutineDispatchers, ImageLoader, ApiInterceptor and TimeProvider. It also
            // registers Singletons for HttpClientFactory, SharedPreferences, ConfigProvider,
            // SessionStore2 and DebugSettings, a named SharedPrefsProvider, and AppStartup through
            // registerFactory.
            case 7: {
                ModuleBuilder module = (ModuleBuilder) obj;
                InstanceProviders definition = new InstanceProviders(12);
                InstanceKind factoryKind = InstanceKind.Factory;
                EmptyList emptyList = EmptyList.INSTANCE;
                ReflectionFactory factory = Reflection.factory;
                KotlinClass kotlinClass = factory.getOrCreateKotlinClass(AppConfig.class);
                InstanceQualifier rootKey = ViewStateHolder2.rootKey;
                BeanDefinition beanDefinition = new BeanDefinition(rootKey, kotlinClass, null, definition, factoryKind, emptyList, 0);
                module.add(new ForwardingTask(beanDefinition));
                InstanceProviders definition2 = new InstanceProviders(17);
                KotlinClass kotlinClass2 = factory.getOrCreateKotlinClass(NotificationsRepository.class);
                BeanDefinition beanDefinition2 = new BeanDefinition(rootKey, kotlinClass2, null, definition2, factoryKind, emptyList, 0);
                module.add(new ForwardingTask(beanDefinition2));
                InstanceProviders definition3 = new InstanceProviders(18);
                InstanceKind singletonKind = InstanceKind.Singleton;
                KotlinClass kotlinClass3 = factory.getOrCreateKotlinClass(HttpClientFactory.class);
                BeanDefinition beanDefinition3 = new BeanDefinition(rootKey, kotlinClass3, null, definition3, singletonKind, emptyList, 0);
                module.add(new SingleInstanceFactory(beanDefinition3));
                InstanceProviders definition4 = new InstanceProviders(19);
                KotlinClass kotlinClass4 = factory.getOrCreateKotlinClass(SharedPrefsProvider.class);
                // DefinitionHelpers.named returns a qualifier for the SharedPrefsProvider
                // definition under the string SHARED_PREFERENCES_DEVICE. That return value, tt,
                // becomes the qualifier of the SharedPreferences definition below, so this call
                // has to stay before that one.
                InstanceQualifier tt = DefinitionHelpers.named(new BeanDefinition(rootKey, kotlinClass4, null, definition4, singletonKind, emptyList, 0), module,
                        "SHARED_PREFERENCES_DEVICE");
                InstanceProviders definition5 = new InstanceProviders(20);
                // SharedPreferences is the Android framework interface. Its definition is the only
                // one in this branch with a non-null qualifier.
                KotlinClass kotlinClass5 = factory.getOrCreateKotlinClass(SharedPreferences.class);
                BeanDefinition beanDefinition5 = new BeanDefinition(rootKey, kotlinClass5, tt, definition5, singletonKind, emptyList, 0);
                module.add(new SingleInstanceFactory(beanDefinition5));
                InstanceProviders definition6 = new InstanceProviders(7);
                KotlinClass kotlinClass6 = factory.getOrCreateKotlinClass(LocaleProvider.class);
                BeanDefinition beanDefinition6 = new BeanDefinition(rootKey, kotlinClass6, null, definition6, factoryKind, emptyList, 0);
                module.add(new ForwardingTask(beanDefinition6));
                InstanceProviders definition7 = new InstanceProviders(8);
                KotlinClass kotlinClass7 = factory.getOrCreateKotlinClass(CoroutineDispatchers.class);
                BeanDefinition beanDefinition7 = new BeanDefinition(rootKey, kotlinClass7, null, definition7, factoryKind, emptyList, 0);
                module.add(new ForwardingTask(beanDefinition7));
                InstanceProviders definition8 = new InstanceProviders(9);
                KotlinClass kotlinClass8 = factory.getOrCreateKotlinClass(ImageLoader.class);
                BeanDefinition beanDefinition8 = new BeanDefinition(rootKey, kotlinClass8, null, definition8, factoryKind, emptyList, 0);
                module.add(new ForwardingTask(beanDefinition8));
                InstanceProviders definition9 = new InstanceProviders(10);
                KotlinClass kotlinClass9 = factory.getOrCreateKotlinClass(ApiInterceptor.class);
                BeanDefinition beanDefinition9 = new BeanDefinition(rootKey, kotlinClass9, null, definition9, factoryKind, emptyList, 0);
                module.add(new ForwardingTask(beanDefinition9));
                InstanceProviders definition10 = new InstanceProviders(11);
                KotlinClass kotlinClass10 = factory.getOrCreateKotlinClass(ConfigProvider.class);
                BeanDefinition beanDefinition10 = new BeanDefinition(rootKey, kotlinClass10, null, definition10, singletonKind, emptyList, 0);
                module.add(new SingleInstanceFactory(beanDefinition10));
                InstanceProviders definition11 = new InstanceProviders(13);
                KotlinClass kotlinClass11 = factory.getOrCreateKotlinClass(TimeProvider.class);
                BeanDefinition beanDefinition11 = new BeanDefinition(rootKey, kotlinClass11, null, definition11, factoryKind, emptyList, 0);
                module.add(new ForwardingTask(beanDefinition11));
                InstanceProviders definition12 = new InstanceProviders(14);
                KotlinClass kotlinClass12 = factory.getOrCreateKotlinClass(SessionStore2.class);
                BeanDefinition beanDefinition12 = new BeanDefinition(rootKey, kotlinClass12, null, definition12, singletonKind, emptyList, 0);
                module.add(new SingleInstanceFactory(beanDefinition12));
                InstanceProviders definition13 = new InstanceProviders(15);
                KotlinClass kotlinClass13 = factory.getOrCreateKotlinClass(DebugSettings.class);
                BeanDefinition beanDefinition13 = new BeanDefinition(rootKey, kotlinClass13, null, definition13, singletonKind, emptyList, 0);
                module.add(new SingleInstanceFactory(beanDefinition13));
                InstanceProviders definition14 = new InstanceProviders(16);
                KotlinClass kotlinClass14 = factory.getOrCreateKotlinClass(AppStartup.class);
                // AppStartup, the last entry, goes to DefinitionHelpers.registerFactory instead of
                // module.add. Ids 10, 15, 20, 25 and 26 also end with a registerFactory call for
                // their last entry.
                DefinitionHelpers.registerFactory(new BeanDefinition(rootKey, kotlinClass14, null, definition14, singletonKind, emptyList, 0), module);
                return Unit.INSTANCE;
            }
            // Id 8, like ids 2 and 3, registers nothing.
            case 8:
                return Unit.INSTANCE;
            // Logs the Throwable at debug level through Timber, with the fixed message Silenced
            // error and an empty argument array, then returns Unit. The error is not rethrown from
            // here.
            case 9: {
                Throwable th = (Throwable) obj;
                Timber.Forest.d(th, "Silenced error", new Object[0]);
                return Unit.INSTANCE;
            }
            // Registers RetrofitBuilder, ConverterFactory and two qualified ApiCallAdapter Factory
            // entries. It adds Singletons for a userAgent String, UserAgentProvider,
            // AscCookieInterceptor, CookieStore and SessionValidator, and binds HeaderProvider
            // also as AuthInterceptor. It ends with a chain of named List and ApiClientHolder
            // definitions.
            case 10: {
                ModuleBuilder module = (ModuleBuilder) obj;
                InstanceProviders definition = new InstanceProviders(29);
                InstanceKind factoryKind = InstanceKind.Factory;
                EmptyList emptyList = EmptyList.INSTANCE;
                ReflectionFactory factory = Reflection.factory;
                KotlinClass kotlinClass = factory.getOrCreateKotlinClass(RetrofitBuilder.class);
                InstanceQualifier rootKey = ViewStateHolder2.rootKey;
                BeanDefinition beanDefinition = new BeanDefinition(rootKey, kotlinClass, null, definition, factoryKind, emptyList, 0);
                module.add(new ForwardingTask(beanDefinition));
                InstanceCreators definition2 = new InstanceCreators(6);
                KotlinClass kotlinClass2 = factory.getOrCreateKotlinClass(ConverterFactory.class);
                BeanDefinition beanDefinition2 = new BeanDefinition(rootKey, kotlinClass2, null, definition2, factoryKind, emptyList, 0);
                module.add(new ForwardingTask(beanDefinition2));
                // The two ApiCallAdapter definitions share a class and differ only in qualifier,
                // RxCallAdapterFactory versus CallAdapterFactory. These qualifiers are the only
                // thing that tells them apart.
                InstanceQualifier instanceQualifier = new InstanceQualifier("RxCallAdapterFactory");
                InstanceCreators definition3 = new InstanceCreators(7);
                KotlinClass kotlinClass3 = factory.getOrCreateKotlinClass(ApiCallAdapter.class);
                BeanDefinition beanDefinition3 = new BeanDefinition(rootKey, kotlinClass3, instanceQualifier, definition3, factoryKind, emptyList, 0);
                module.add(new ForwardingTask(beanDefinition3));
                InstanceQualifier instanceQualifier2 = new InstanceQualifier("CallAdapterFactory");
                InstanceProviders definition4 = new InstanceProviders(22);
                KotlinClass kotlinClass4 = factory.getOrCreateKotlinClass(ApiCallAdapter.class);
                BeanDefinition beanDefinition4 = new BeanDefinition(rootKey, kotlinClass4, instanceQualifier2, definition4, factoryKind, emptyList, 0);
                module.add(new ForwardingTask(beanDefinition4));
                InstanceQualifier instanceQualifier3 = new InstanceQualifier("userAgent");
                InstanceProviders definition5 = new InstanceProviders(23);
                InstanceKind singletonKind = InstanceKind.Singleton;
                // A plain String is registered here, so its qualifier userAgent is the only thing
                // that sets it apart from any other String definition in the module.
                KotlinClass kotlinClass5 = factory.getOrCreateKotlinClass(String.class);
                BeanDefinition beanDefinition5 = new BeanDefinition(rootKey, kotlinClass5, instanceQualifier3, definition5, singletonKind, emptyList, 0);
                module.add(new SingleInstanceFactory(beanDefinition5));
                InstanceProviders definition6 = new InstanceProviders(24);
                KotlinClass kotlinClass6 = factory.getOrCreateKotlinClass(UserAgentProvider.class);
                BeanDefinition beanDefinition6 = new BeanDefinition(rootKey, kotlinClass6, null, definition6, singletonKind, emptyList, 0);
                module.add(new SingleInstanceFactory(beanDefinition6));
                InstanceProviders definition7 = new InstanceProviders(25);
                KotlinClass kotlinClass7 = factory.getOrCreateKotlinClass(AscCookieInterceptor.class);
                BeanDefinition beanDefinition7 = new BeanDefinition(rootKey, kotlinClass7, null, definition7, singletonKind, emptyList, 0);
                module.add(new SingleInstanceFactory(beanDefinition7));
                InstanceProviders definition8 = new InstanceProviders(26);
                KotlinClass kotlinClass8 = factory.getOrCreateKotlinClass(CookieStore.class);
                BeanDefinition beanDefinition8 = new BeanDefinition(rootKey, kotlinClass8, null, definition8, singletonKind, emptyList, 0);
                module.add(new SingleInstanceFactory(beanDefinition8));
                InstanceFactories definition9 = new InstanceFactories(23);
                KotlinClass kotlinClass9 = factory.getOrCreateKotlinClass(SessionValidator.class);
                BeanDefinition beanDefinition9 = new BeanDefinition(rootKey, kotlinClass9, null, definition9, singletonKind, emptyList, 0);
                module.add(new SingleInstanceFactory(beanDefinition9));
                InstanceProviders definition10 = new InstanceProviders(27);
                KotlinClass kotlinClass10 = factory.getOrCreateKotlinClass(HeaderProvider.class);
                BeanDefinition beanDefinition10 = new BeanDefinition(rootKey, kotlinClass10, null, definition10, singletonKind, emptyList, 0);
                // Same extra-binding steps as in id 0. The SingleInstanceFactory returned for
                // HeaderProvider is put in module.registry under AuthInterceptor::rootKey, and
                // AuthInterceptor is added to the definition's types.
                SingleInstanceFactory singleInstance = DefinitionHelpers.singleInstance(beanDefinition10, module);
                KotlinClass boundClass = factory.getOrCreateKotlinClass(AuthInterceptor.class);
                beanDefinition10.types.add(boundClass);
                String className = ClassNameResolver.resolve(boundClass);
                String key = new StringBuilder(className).append("::").append(rootKey).toString();
                module.registry.put(key, singleInstance);
                // nonAuthenticatedInterceptors is the qualifier of the first List definition. The
                // string authenticatedInterceptors goes to DefinitionHelpers.named, and the value
                // it returns, n, qualifies the next definition.
                InstanceQualifier instanceQualifier4 = new InstanceQualifier("nonAuthenticatedInterceptors");
                InstanceProviders definition11 = new InstanceProviders(28);
                KotlinClass kotlinClass11 = factory.getOrCreateKotlinClass(List.class);
                // From here on, each definition's qualifier is the value returned by the named
                // call on the line before. n qualifies the second List, n2 the first
                // ApiClientHolder, then n3, n4, n5 and n6 follow in turn. Reordering or dropping
                // one of these statements shifts every later qualifier by one step.
                InstanceQualifier n = DefinitionHelpers.named(new BeanDefinition(rootKey, kotlinClass11, instanceQualifier4, definition11, singletonKind, emptyList, 0), module,
                        "authenticatedInterceptors");
                InstanceCreators definition12 = new InstanceCreators(0);
                KotlinClass kotlinClass12 = factory.getOrCreateKotlinClass(List.class);
                InstanceQualifier n2 = DefinitionHelpers.named(new BeanDefinition(rootKey, kotlinClass12, n, definition12, singletonKind, emptyList, 0), module,
                        "API_NON_AUTHENTICATED_RX");
                InstanceCreators definition13 = new InstanceCreators(1);
                // Five ApiClientHolder definitions follow, with qualifiers n2 to n6. All share one
                // class, so those qualifiers alone keep them apart.
                KotlinClass kotlinClass13 = factory.getOrCreateKotlinClass(ApiClientHolder.class);
                InstanceQualifier n3 = DefinitionHelpers.named(new BeanDefinition(rootKey, kotlinClass13, n2, definition13, singletonKind, emptyList, 0), module,
                        "API_NON_AUTHENTICATED");
                InstanceCreators definition14 = new InstanceCreators(2);
                KotlinClass kotlinClass14 = factory.getOrCreateKotlinClass(ApiClientHolder.class);
                InstanceQualifier n4 = DefinitionHelpers.named(new BeanDefinition(rootKey, kotlinClass14, n3, definition14, singletonKind, emptyList, 0), module, "API_AUTHENTICATED");
                InstanceCreators definition15 = new InstanceCreators(3);
                KotlinClass kotlinClass15 = factory.getOrCreateKotlinClass(ApiClientHolder.class);
                InstanceQualifier n5 = DefinitionHelpers.named(new BeanDefinition(rootKey, kotlinClass15, n4, definition15, singletonKind, emptyList, 0), module, "API_USERS");
                InstanceCreators definition16 = new InstanceCreators(4);
                KotlinClass kotlinClass16 = factory.getOrCreateKotlinClass(ApiClientHolder.class);
                InstanceQualifier n6 = DefinitionHelpers.named(new BeanDefinition(rootKey, kotlinClass16, n5, definition16, singletonKind, emptyList, 0), module, "API_AUTH");
                InstanceCreators definition17 = new InstanceCreators(5);
                KotlinClass kotlinClass17 = factory.getOrCreateKotlinClass(ApiClientHolder.class);
                // The last ApiClientHolder, qualified by n6, goes to registerFactory and is not
                // passed through named, so the chain produces no further qualifier.
                DefinitionHelpers.registerFactory(new BeanDefinition(rootKey, kotlinClass17, n6, definition17, singletonKind, emptyList, 0), module);
                return Unit.INSTANCE;
            }
            // Registers ConsentManager, SearchRepository and CrashReporter as Singletons, and
            // AnalyticsEvents and PhoneValidationPresenter as Factory entries. It attaches the id
            // 12 and id 13 callbacks to the SearchRepository and CrashReporter definitions.
            case 11: {
                ModuleBuilder module = (ModuleBuilder) obj;
                InstanceFactories definition = new InstanceFactories(27);
                InstanceKind singletonKind = InstanceKind.Singleton;
                EmptyList emptyList = EmptyList.INSTANCE;
                ReflectionFactory factory = Reflection.factory;
                KotlinClass kotlinClass = factory.getOrCreateKotlinClass(ConsentManager.class);
                InstanceQualifier rootKey = ViewStateHolder2.rootKey;
                BeanDefinition beanDefinition = new BeanDefinition(rootKey, kotlinClass, null, definition, singletonKind, emptyList, 0);
                module.add(new SingleInstanceFactory(beanDefinition));
                // A new instance of this class with id 12 is created as a callback and handed to
                // BindingHelpers.bindWith below. Its own branch expects a BeanDefinition, not a
                // ModuleBuilder.
                DependencyModuleBlock bindBlock = new DependencyModuleBlock(12);
                InstanceFactories definition2 = new InstanceFactories(25);
                KotlinClass kotlinClass2 = factory.getOrCreateKotlinClass(SearchRepository.class);
                SingleInstanceFactory singleInstance = DefinitionHelpers.singleInstance(new BeanDefinition(rootKey, kotlinClass2, null, definition2, singletonKind, emptyList, 0), module);
                // KoinDefinition pairs the module with the factory that singleInstance returned,
                // and bindWith gets it together with the id 12 callback. That branch passes
                // PhoneValidationPresenter.class and the definition's types list to
                // ColorResolver.bindType.
                BindingHelpers.bindWith(new KoinDefinition(module, singleInstance), bindBlock);
                InstanceCreators definition3 = new InstanceCreators(9);
                InstanceKind factoryKind = InstanceKind.Factory;
                KotlinClass kotlinClass3 = factory.getOrCreateKotlinClass(AnalyticsEvents.class);
                BeanDefinition beanDefinition3 = new BeanDefinition(rootKey, kotlinClass3, null, definition3, factoryKind, emptyList, 0);
                module.add(new ForwardingTask(beanDefinition3));
                // Id 13 is the callback for CrashReporter; its branch passes
                // ListingPagingSource.class to ColorResolver.bindType.
                DependencyModuleBlock bindBlock2 = new DependencyModuleBlock(13);
                InstanceFactories definition4 = new InstanceFactories(26);
                KotlinClass kotlinClass4 = factory.getOrCreateKotlinClass(CrashReporter.class);
                SingleInstanceFactory singleInstance2 = DefinitionHelpers.singleInstance(new BeanDefinition(rootKey, kotlinClass4, null, definition4, singletonKind, emptyList, 0), module);
                BindingHelpers.bindWith(new KoinDefinition(module, singleInstance2), bindBlock2);
                InstanceCreators definition5 = new InstanceCreators(10);
                KotlinClass kotlinClass5 = factory.getOrCreateKotlinClass(PhoneValidationPresenter.class);
                ColorResolver.register(new BeanDefinition(rootKey, kotlinClass5, null, definition5, factoryKind, emptyList, 0), module);
                return Unit.INSTANCE;
            }
            // Callback created by id 11. It casts obj to BeanDefinition and passes
            // Reflection.factory, PhoneValidationPresenter.class, the definition's types list and
            // the definition itself to ColorResolver.bindType.
            case 12: {
                BeanDefinition bindWith = (BeanDefinition) obj;
                // types is a field read, so bindType gets the same list object the definition
                // holds, not a copy.
                ArrayList types = bindWith.types;
                ColorResolver.bindType(Reflection.factory, PhoneValidationPresenter.class, types, bindWith);
                return Unit.INSTANCE;
            }
            // Same steps as id 12 but with ListingPagingSource.class; id 11 attaches this callback
            // to CrashReporter.
            case 13: {
                BeanDefinition bindWith2 = (BeanDefinition) obj;
                ArrayList types = bindWith2.types;
                ColorResolver.bindType(Reflection.factory, ListingPagingSource.class, types, bindWith2);
                return Unit.INSTANCE;
            }
            // Same steps as id 12, with SearchPagingSource.class as the class passed to bindType.
            case 14: {
                BeanDefinition bindWith3 = (BeanDefinition) obj;
                ArrayList types = bindWith3.types;
                ColorResolver.bindType(Reflection.factory, SearchPagingSource.class, types, bindWith3);
                return Unit.INSTANCE;
            }
            // Registers SearchResultsViewModel as a Factory entry, TrackingUseCase as a Singleton,
            // and PropertyMapper as a Singleton through registerFactory.
            case 15: {
                ModuleBuilder module = (ModuleBuilder) obj;
                InstanceCreators definition = new InstanceCreators(11);
                InstanceKind factoryKind = InstanceKind.Factory;
                EmptyList emptyList = EmptyList.INSTANCE;
                ReflectionFactory factory = Reflection.factory;
                KotlinClass kotlinClass = factory.getOrCreateKotlinClass(SearchResultsViewModel.class);
                InstanceQualifier rootKey = ViewStateHolder2.rootKey;
                BeanDefinition beanDefinition = new BeanDefinition(rootKey, kotlinClass, null, definition, factoryKind, emptyList, 0);
                module.add(new ForwardingTask(beanDefinition));
                InstanceCreators definition2 = new InstanceCreators(12);
                InstanceKind singletonKind = InstanceKind.Singleton;
                KotlinClass kotlinClass2 = factory.getOrCreateKotlinClass(TrackingUseCase.class);
                BeanDefinition beanDefinition2 = new BeanDefinition(rootKey, kotlinClass2, null, definition2, singletonKind, emptyList, 0);
                module.add(new SingleInstanceFactory(beanDefinition2));
                InstanceCreators definition3 = new InstanceCreators(13);
                KotlinClass kotlinClass3 = factory.getOrCreateKotlinClass(PropertyMapper.class);
                DefinitionHelpers.registerFactory(new BeanDefinition(rootKey, kotlinClass3, null, definition3, singletonKind, emptyList, 0), module);
                return Unit.INSTANCE;
            }
            // Registers SearchViewModelState and SearchFilterState as Singletons and a named
            // ActivityBindings definition. It also registers a Scoped ActivityViewModel under the
            // qualifier that the naming call returns.
            case 16: {
                ModuleBuilder module = (ModuleBuilder) obj;
                InstanceFactories definition = new InstanceFactories(29);
                InstanceKind singletonKind = InstanceKind.Singleton;
                EmptyList emptyList = EmptyList.INSTANCE;
                ReflectionFactory factory = Reflection.factory;
                KotlinClass kotlinClass = factory.getOrCreateKotlinClass(SearchViewModelState.class);
                InstanceQualifier rootKey = ViewStateHolder2.rootKey;
                BeanDefinition beanDefinition = new BeanDefinition(rootKey, kotlinClass, null, definition, singletonKind, emptyList, 0);
                module.add(new SingleInstanceFactory(beanDefinition));
                InstanceSuppliers definition2 = new InstanceSuppliers(0);
                KotlinClass kotlinClass2 = factory.getOrCreateKotlinClass(SearchFilterState.class);
                BeanDefinition beanDefinition2 = new BeanDefinition(rootKey, kotlinClass2, null, definition2, singletonKind, emptyList, 0);
                module.add(new SingleInstanceFactory(beanDefinition2));
                InstanceSuppliers definition3 = new InstanceSuppliers(1);
                KotlinClass kotlinClass3 = factory.getOrCreateKotlinClass(ActivityBindings.class);
                // The InstanceQualifier that named returns for ActivityBindings, under the string
                // activityScope, is used below in the first BeanDefinition slot, the slot every
                // other entry fills with rootKey.
                InstanceQualifier named = DefinitionHelpers.named(new BeanDefinition(rootKey, kotlinClass3, null, definition3, singletonKind, emptyList, 0), module, "activityScope");
                InstanceCreators definition4 = new InstanceCreators(14);
                InstanceKind scopedKind = InstanceKind.Scoped;
                KotlinClass kotlinClass4 = factory.getOrCreateKotlinClass(ActivityViewModel.class);
                // ActivityViewModel is the only Scoped entry in this method and the only one whose
                // first argument is not rootKey. It is wrapped in ScopedFactory rather than
                // ForwardingTask or SingleInstanceFactory.
                BeanDefinition beanDefinition4 = new BeanDefinition(named, kotlinClass4, null, definition4, scopedKind, emptyList, 0);
                module.add(new ScopedFactory(beanDefinition4));
                // The same qualifier object is added to module.scopes after the scoped factory is
                // added. Both steps use that one object, so it has to exist before either step.
                module.scopes.add(named);
                return Unit.INSTANCE;
            }
            // Registers ProfileRepository and PreferencesRepository as Singletons and attaches the
            // id 18 and id 19 callbacks to them.
            case 17: {
                ModuleBuilder module = (ModuleBuilder) obj;
                // The callback is built before its definition here, unlike in id 11. Building it
                // only sets $id, and bindWith receives it only after singleInstance returns, so
                // this order has no effect.
                DependencyModuleBlock bindBlock = new DependencyModuleBlock(18);
                InstanceSuppliers definition = new InstanceSuppliers(2);
                InstanceKind singletonKind = InstanceKind.Singleton;
                EmptyList emptyList = EmptyList.INSTANCE;
                ReflectionFactory factory = Reflection.factory;
                KotlinClass kotlinClass = factory.getOrCreateKotlinClass(ProfileRepository.class);
                InstanceQualifier rootKey = ViewStateHolder2.rootKey;
                // singleInstance gets the module and returns the factory that KoinDefinition wraps
                // next. The id 18 callback then passes ProfileUseCase.class to
                // ColorResolver.bindType for this definition.
                SingleInstanceFactory singleInstance = DefinitionHelpers.singleInstance(new BeanDefinition(rootKey, kotlinClass, null, definition, singletonKind, emptyList, 0), module);
                BindingHelpers.bindWith(new KoinDefinition(module, singleInstance), bindBlock);
                DependencyModuleBlock bindBlock2 = new DependencyModuleBlock(19);
                InstanceSuppliers definition2 = new InstanceSuppliers(3);
                KotlinClass kotlinClass2 = factory.getOrCreateKotlinClass(PreferencesRepository.class);
                SingleInstanceFactory singleInstance2 = DefinitionHelpers.singleInstance(new BeanDefinition(rootKey, kotlinClass2, null, definition2, singletonKind, emptyList, 0), module);
                // Same pattern for PreferencesRepository, with the id 19 callback, which passes
                // PreferencesHolder.class.
                BindingHelpers.bindWith(new KoinDefinition(module, singleInstance2), bindBlock2);
                return Unit.INSTANCE;
            }
            // Callback that id 17 attaches to ProfileRepository's definition. It passes
            // ProfileUseCase.class, the types list and the definition to ColorResolver.bindType.
            case 18: {
                BeanDefinition bindWith4 = (BeanDefinition) obj;
                ArrayList types = bindWith4.types;
                ColorResolver.bindType(Reflection.factory, ProfileUseCase.class, types, bindWith4);
                return Unit.INSTANCE;
            }
            // Callback that id 17 attaches to PreferencesRepository's definition, using
            // PreferencesHolder.class.
            case 19: {
                BeanDefinition bindWith5 = (BeanDefinition) obj;
                ArrayList types = bindWith5.types;
                ColorResolver.bindType(Reflection.factory, PreferencesHolder.class, types, bindWith5);
                return Unit.INSTANCE;
            }
            // Registers PropertyDetailViewModel and PropertyImageGalleryViewModel as Factory
            // entries, MortgageRepository as a Singleton, and MortgageApi as a Singleton through
            // registerFactory.
            case 20: {
                ModuleBuilder module = (ModuleBuilder) obj;
                InstanceCreators definition = new InstanceCreators(15);
                InstanceKind factoryKind = InstanceKind.Factory;
                EmptyList emptyList = EmptyList.INSTANCE;
                ReflectionFactory factory = Reflection.factory;
                KotlinClass kotlinClass = factory.getOrCreateKotlinClass(PropertyDetailViewModel.class);
                InstanceQualifier rootKey = ViewStateHolder2.rootKey;
                BeanDefinition beanDefinition = new BeanDefinition(rootKey, kotlinClass, null, definition, factoryKind, emptyList, 0);
                module.add(new ForwardingTask(beanDefinition));
                InstanceCreators definition2 = new InstanceCreators(16);
                KotlinClass kotlinClass2 = factory.getOrCreateKotlinClass(PropertyImageGalleryViewModel.class);
                BeanDefinition beanDefinition2 = new BeanDefinition(rootKey, kotlinClass2, null, definition2, factoryKind, emptyList, 0);
                module.add(new ForwardingTask(beanDefinition2));
                InstanceSuppliers definition3 = new InstanceSuppliers(4);
                InstanceKind singletonKind = InstanceKind.Singleton;
                KotlinClass kotlinClass3 = factory.getOrCreateKotlinClass(MortgageRepository.class);
                BeanDefinition beanDefinition3 = new BeanDefinition(rootKey, kotlinClass3, null, definition3, singletonKind, emptyList, 0);
                module.add(new SingleInstanceFactory(beanDefinition3));
                InstanceSuppliers definition4 = new InstanceSuppliers(5);
                KotlinClass kotlinClass4 = factory.getOrCreateKotlinClass(MortgageApi.class);
                DefinitionHelpers.registerFactory(new BeanDefinition(rootKey, kotlinClass4, null, definition4, singletonKind, emptyList, 0), module);
                return Unit.INSTANCE;
            }
            // Registers a Logger2 Singleton qualified as analyticsLogger, TokenFactory bound also
            // as TokenProvider, UrlParser, and four Singletons that are each bound as
            // StreamController.
            case 22: {
                ModuleBuilder module = (ModuleBuilder) obj;
                // This is the only qualifier in the branch; every other entry here passes null in
                // that slot.
                InstanceQualifier instanceQualifier = new InstanceQualifier("analyticsLogger");
                InstanceCreators definition = new InstanceCreators(19);
                InstanceKind singletonKind = InstanceKind.Singleton;
                EmptyList emptyList = EmptyList.INSTANCE;
                ReflectionFactory factory = Reflection.factory;
                KotlinClass kotlinClass = factory.getOrCreateKotlinClass(Logger2.class);
                InstanceQualifier rootKey = ViewStateHolder2.rootKey;
                BeanDefinition beanDefinition = new BeanDefinition(rootKey, kotlinClass, instanceQualifier, definition, singletonKind, emptyList, 0);
                module.add(new SingleInstanceFactory(beanDefinition));
                InstanceSuppliers definition2 = new InstanceSuppliers(8);
                KotlinClass kotlinClass2 = factory.getOrCreateKotlinClass(TokenFactory.class);
                BeanDefinition beanDefinition2 = new BeanDefinition(rootKey, kotlinClass2, null, definition2, singletonKind, emptyList, 0);
                SingleInstanceFactory singleInstance = DefinitionHelpers.singleInstance(beanDefinition2, module);
                KotlinClass boundClass = factory.getOrCreateKotlinClass(TokenProvider.class);
                beanDefinition2.types.add(boundClass);
                String className = ClassNameResolver.resolve(boundClass);
                String key = new StringBuilder(className).append("::").append(rootKey).toString();
                // registry is read into a local once and reused for the four StreamController puts
                // below, so every put goes into this module's map.
                Map registry = module.registry;
                // TokenFactory's factory goes under TokenProvider::rootKey, a key written only
                // once in this method.
                registry.put(key, singleInstance);
                InstanceCreators definition3 = new InstanceCreators(20);
                KotlinClass kotlinClass3 = factory.getOrCreateKotlinClass(UrlParser.class);
                BeanDefinition beanDefinition3 = new BeanDefinition(rootKey, kotlinClass3, null, definition3, singletonKind, emptyList, 0);
                module.add(new SingleInstanceFactory(beanDefinition3));
                InstanceCreators definition4 = new InstanceCreators(21);
                KotlinClass kotlinClass4 = factory.getOrCreateKotlinClass(OptimizelyStarter.class);
                BeanDefinition beanDefinition4 = new BeanDefinition(rootKey, kotlinClass4, null, definition4, singletonKind, emptyList, 0);
                SingleInstanceFactory singleInstance2 = DefinitionHelpers.singleInstance(beanDefinition4, module);
                // StreamController is bound here and three more times below, always under the same
                // key, StreamController::rootKey. Map.put replaces the earlier entry each time, so
                // after this block that key holds the SearchHistory factory. All four definitions
                // still list StreamController in their types.
                KotlinClass boundClass2 = factory.getOrCreateKotlinClass(StreamController.class);
                beanDefinition4.types.add(boundClass2);
                String className2 = ClassNameResolver.resolve(boundClass2);
                // First write under StreamController::rootKey. It holds the OptimizelyStarter
                // factory until the RequestFactory put replaces it.
                registry.put(new StringBuilder(className2).append("::").append(rootKey).toString(), singleInstance2);
                InstanceCreators definition5 = new InstanceCreators(22);
                KotlinClass kotlinClass5 = factory.getOrCreateKotlinClass(RequestFactory.class);
                BeanDefinition beanDefinition5 = new BeanDefinition(rootKey, kotlinClass5, null, definition5, singletonKind, emptyList, 0);
                SingleInstanceFactory singleInstance3 = DefinitionHelpers.singleInstance(beanDefinition5, module);
                KotlinClass boundClass3 = factory.getOrCreateKotlinClass(StreamController.class);
                beanDefinition5.types.add(boundClass3);
                String className3 = ClassNameResolver.resolve(boundClass3);
                // Second write: RequestFactory's factory replaces OptimizelyStarter's under the
                // same key.
                registry.put(new StringBuilder(className3).append("::").append(rootKey).toString(), singleInstance3);
                InstanceCreators definition6 = new InstanceCreators(23);
                KotlinClass kotlinClass6 = factory.getOrCreateKotlinClass(Destination.class);
                BeanDefinition beanDefinition6 = new BeanDefinition(rootKey, kotlinClass6, null, definition6, singletonKind, emptyList, 0);
                SingleInstanceFactory singleInstance4 = DefinitionHelpers.singleInstance(beanDefinition6, module);
                KotlinClass boundClass4 = factory.getOrCreateKotlinClass(StreamController.class);
                beanDefinition6.types.add(boundClass4);
                String className4 = ClassNameResolver.resolve(boundClass4);
                // Third write: Destination's factory replaces RequestFactory's.
                registry.put(new StringBuilder(className4).append("::").append(rootKey).toString(), singleInstance4);
                InstanceCreators definition7 = new InstanceCreators(24);
                KotlinClass kotlinClass7 = factory.getOrCreateKotlinClass(SearchHistory.class);
                BeanDefinition beanDefinition7 = new BeanDefinition(rootKey, kotlinClass7, null, definition7, singletonKind, emptyList, 0);
                SingleInstanceFactory singleInstance5 = DefinitionHelpers.singleInstance(beanDefinition7, module);
                KotlinClass boundClass5 = factory.getOrCreateKotlinClass(StreamController.class);
                beanDefinition7.types.add(boundClass5);
                String className5 = ClassNameResolver.resolve(boundClass5);
                // Of the four puts, only the last one is kept. Moving this block earlier would
                // change which factory the key ends up with.
                registry.put(new StringBuilder(className5).append("::").append(rootKey).toString(), singleInstance5);
                return Unit.INSTANCE;
            }
            // Ids 23 and 24 register nothing, and each returns Unit.
            case 23:
                return Unit.INSTANCE;
            case 24:
                return Unit.INSTANCE;
            // Registers AppStartupTracker and ClockSource as Factory entries. ConfigCache,
            // ThemeProvider, FontProvider, LocaleManager, StringStorage and ImageCache become
            // Singletons, NoOpImplementation is bound also as LogSink, and AdsConfig goes through
            // registerFactory.
            case 25: {
                ModuleBuilder module = (ModuleBuilder) obj;
                InstanceCreators definition = new InstanceCreators(29);
                InstanceKind factoryKind = InstanceKind.Factory;
                EmptyList emptyList = EmptyList.INSTANCE;
                ReflectionFactory factory = Reflection.factory;
                KotlinClass kotlinClass = factory.getOrCreateKotlinClass(AppStartupTracker.class);
                InstanceQualifier rootKey = ViewStateHolder2.rootKey;
                BeanDefinition beanDefinition = new BeanDefinition(rootKey, kotlinClass, null, definition, factoryKind, emptyList, 0);
                module.add(new ForwardingTask(beanDefinition));
                InstanceSuppliers definition2 = new InstanceSuppliers(9);
                InstanceKind singletonKind = InstanceKind.Singleton;
                KotlinClass kotlinClass2 = factory.getOrCreateKotlinClass(ConfigCache.class);
                BeanDefinition beanDefinition2 = new BeanDefinition(rootKey, kotlinClass2, null, definition2, singletonKind, emptyList, 0);
                module.add(new SingleInstanceFactory(beanDefinition2));
                InstanceSuppliers definition3 = new InstanceSuppliers(10);
                KotlinClass kotlinClass3 = factory.getOrCreateKotlinClass(ThemeProvider.class);
                BeanDefinition beanDefinition3 = new BeanDefinition(rootKey, kotlinClass3, null, definition3, singletonKind, emptyList, 0);
                module.add(new SingleInstanceFactory(beanDefinition3));
                InstanceSuppliers definition4 = new InstanceSuppliers(11);
                KotlinClass kotlinClass4 = factory.getOrCreateKotlinClass(FontProvider.class);
                BeanDefinition beanDefinition4 = new BeanDefinition(rootKey, kotlinClass4, null, definition4, singletonKind, emptyList, 0);
                module.add(new SingleInstanceFactory(beanDefinition4));
                InstanceSuppliers definition5 = new InstanceSuppliers(12);
                KotlinClass kotlinClass5 = factory.getOrCreateKotlinClass(LocaleManager.class);
                BeanDefinition beanDefinition5 = new BeanDefinition(rootKey, kotlinClass5, null, definition5, singletonKind, emptyList, 0);
                module.add(new SingleInstanceFactory(beanDefinition5));
                InstanceSuppliers definition6 = new InstanceSuppliers(13);
                KotlinClass kotlinClass6 = factory.getOrCreateKotlinClass(StringStorage.class);
                BeanDefinition beanDefinition6 = new BeanDefinition(rootKey, kotlinClass6, null, definition6, singletonKind, emptyList, 0);
                module.add(new SingleInstanceFactory(beanDefinition6));
                InstanceSuppliers definition7 = new InstanceSuppliers(14);
                KotlinClass kotlinClass7 = factory.getOrCreateKotlinClass(ImageCache.class);
                BeanDefinition beanDefinition7 = new BeanDefinition(rootKey, kotlinClass7, null, definition7, singletonKind, emptyList, 0);
                module.add(new SingleInstanceFactory(beanDefinition7));
                InstanceSuppliers definition8 = new InstanceSuppliers(15);
                KotlinClass kotlinClass8 = factory.getOrCreateKotlinClass(NoOpImplementation.class);
                BeanDefinition beanDefinition8 = new BeanDefinition(rootKey, kotlinClass8, null, definition8, singletonKind, emptyList, 0);
                // NoOpImplementation's factory is stored under LogSink::rootKey, and LogSink is
                // added to the definition's types in the same way as the other bound classes.
                SingleInstanceFactory singleInstance = DefinitionHelpers.singleInstance(beanDefinition8, module);
                KotlinClass boundClass = factory.getOrCreateKotlinClass(LogSink.class);
                beanDefinition8.types.add(boundClass);
                String className = ClassNameResolver.resolve(boundClass);
                String key = new StringBuilder(className).append("::").append(rootKey).toString();
                module.registry.put(key, singleInstance);
                // ClockConfig, built from a byte and an int, fills the definition slot that other
                // entries fill with an InstanceFactories, InstanceProviders, InstanceCreators or
                // InstanceSuppliers object.
                ClockConfig clockConfig = new ClockConfig((byte) 0, 0);
                KotlinClass kotlinClass9 = factory.getOrCreateKotlinClass(ClockSource.class);
                BeanDefinition beanDefinition9 = new BeanDefinition(rootKey, kotlinClass9, null, clockConfig, factoryKind, emptyList, 0);
                module.add(new ForwardingTask(beanDefinition9));
                InstanceSuppliers definition10 = new InstanceSuppliers(16);
                KotlinClass kotlinClass10 = factory.getOrCreateKotlinClass(AdsConfig.class);
                DefinitionHelpers.registerFactory(new BeanDefinition(rootKey, kotlinClass10, null, definition10, singletonKind, emptyList, 0), module);
                return Unit.INSTANCE;
            }
            // Registers ListingSubmitter and PriceFormatter as Singletons, and ImageResizer as a
            // Singleton through registerFactory.
            case 26: {
                ModuleBuilder module = (ModuleBuilder) obj;
                InstanceSuppliers definition = new InstanceSuppliers(17);
                InstanceKind singletonKind = InstanceKind.Singleton;
                EmptyList emptyList = EmptyList.INSTANCE;
                ReflectionFactory factory = Reflection.factory;
                KotlinClass kotlinClass = factory.getOrCreateKotlinClass(ListingSubmitter.class);
                InstanceQualifier rootKey = ViewStateHolder2.rootKey;
                BeanDefinition beanDefinition = new BeanDefinition(rootKey, kotlinClass, null, definition, singletonKind, emptyList, 0);
                module.add(new SingleInstanceFactory(beanDefinition));
                InstanceSuppliers definition2 = new InstanceSuppliers(18);
                KotlinClass kotlinClass2 = factory.getOrCreateKotlinClass(PriceFormatter.class);
                BeanDefinition beanDefinition2 = new BeanDefinition(rootKey, kotlinClass2, null, definition2, singletonKind, emptyList, 0);
                module.add(new SingleInstanceFactory(beanDefinition2));
                InstanceSuppliers definition3 = new InstanceSuppliers(19);
                KotlinClass kotlinClass3 = factory.getOrCreateKotlinClass(ImageResizer.class);
                DefinitionHelpers.registerFactory(new BeanDefinition(rootKey, kotlinClass3, null, definition3, singletonKind, emptyList, 0), module);
                return Unit.INSTANCE;
            }
            case 27: {
                // Last character of the match, or the empty match itself.
                MatchResult it = (MatchResult) obj;
                String value = it.getValue();
                int length = value.length();
                // The start index is the length minus the smaller of 1 and the length, so it never
                // drops below zero. For "abc" the length is 3 and 1 > 3 is false, so substring(2)
                // gives "c". For "" the length is 0 and 1 > 0 is true, so substring(0) gives "".
                // The cut is by UTF-16 unit, so a match ending in a surrogate pair yields only its
                // low surrogate.
                return value.substring(length - (1 > length ? length : 1));
            }
            // Reached for any id without a case. The exception carries no message, so the failing
            // id has to be read from $id.
            default: throw new IllegalStateException();
        }
    }
}
