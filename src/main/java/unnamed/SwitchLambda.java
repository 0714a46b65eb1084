/*
 * One Function1 class whose id, fixed at construction, picks what invoke does with its argument.
 * Ids 1, 10, 14 and 26, and every id without its own case, cast the argument to ModuleBuilder and
 * register bean definitions for a group of classes. Ids 11, 12 and 15 add a secondary type to a
 * BeanDefinition, 13 and 25 return a FloatParameter of 0.0f, and 0 only returns Unit. The rest
 * convert or test strings, lists, map entries and regex matches. Cases 10 and 14 create instances
 * for ids 11, 12 and 15 and hand them to BindingRegistrar.bind, so those callbacks come from this
 * same class.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import com.fenlelia.habitaclia.propertydetail.presentation.PropertyDetailActivity;
import com.fenlelia.habitaclia.propertydetail.presentation.PropertyImageGalleryActivity;


import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;
import unnamed.lowered.ProviderHolder;
import kotlin.reflect.KClass;
import org.koin.core.definition.Kind;
import org.koin.core.qualifier.Qualifier;
import unnamed.di.DefinitionFactory;
import unnamed.di.ComponentFactory;
import java.util.Collection;
import kotlin.collections.CollectionsKt;

public final class SwitchLambda implements Function1 {
    /**
     * One instance always takes the same branch. Ids 2 to 7, 16, 17, 19 and 21, like any other id
     * without a case, reach the default branch.
     */
    public final int id;

    public SwitchLambda(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke(Object functionCall) {
        // Each branch first casts functionCall to the type it expects. Passing, say, a String to a
        // module case throws ClassCastException before anything is registered.
        switch (this.id) {
            case 0: {
                // Takes a LayerPlacer and returns Unit with no other effect; any other argument
                // type still fails the cast.
                LayerPlacer applyLayer = (LayerPlacer) functionCall;
                return Unit.INSTANCE;
            }
            case 1: {
                // Registers definitions for ContactUseCase, ContactRequestMapper, ContactApi,
                // ContactApiHolder and ContactFormFactory, all with Kind.Factory.
                ModuleBuilder moduleBuilder = (ModuleBuilder) functionCall;
                // The ints given to DefinitionFactory, InstanceFactory, BeanFactory and
                // ComponentFactory are arguments of those classes, not ids of this switch, so a
                // value such as 12 here does not refer to case 12.
                DefinitionFactory useCaseFactory = new DefinitionFactory(12);
                // In Koin, Kind.Factory yields a new instance on every lookup, while
                // Kind.Singleton creates one instance and reuses it.
                Kind kind = Kind.Factory;
                EmptyItemList noSecondaryTypes = EmptyItemList.INSTANCE;
                // Turns each Java class into the KClass that BeanDefinition takes as its type.
                KClassFactory classFactory = Reflection.factory;
                KClass useCaseClass = classFactory.getOrCreateKotlinClass(ContactUseCase.class);
                // The same rootKey is the first BeanDefinition argument for every definition built
                // in this class.
                Qualifier rootKey = ViewStateHolder2.rootKey;
                // The third argument is null in every definition here except the Long in the
                // default branch, which passes a qualifier there.
                BeanDefinition useCaseDefinition = new BeanDefinition(rootKey, useCaseClass, null, useCaseFactory, kind, noSecondaryTypes, 0);
                // Across this class, Kind.Factory definitions that are registered directly go in
                // an EagerProvider and Kind.Singleton ones in a ProviderHolder.
                moduleBuilder.register(new EagerProvider(useCaseDefinition));
                DefinitionFactory mapperFactory = new DefinitionFactory(13);
                KClass mapperClass = classFactory.getOrCreateKotlinClass(ContactRequestMapper.class);
                BeanDefinition mapperDefinition = new BeanDefinition(rootKey, mapperClass, null, mapperFactory, kind, noSecondaryTypes, 0);
                moduleBuilder.register(new EagerProvider(mapperDefinition));
                DefinitionFactory apiFactory = new DefinitionFactory(14);
                KClass apiClass = classFactory.getOrCreateKotlinClass(ContactApi.class);
                BeanDefinition apiDefinition = new BeanDefinition(rootKey, apiClass, null, apiFactory, kind, noSecondaryTypes, 0);
                moduleBuilder.register(new EagerProvider(apiDefinition));
                DefinitionFactory apiHolderFactory = new DefinitionFactory(15);
                KClass apiHolderClass = classFactory.getOrCreateKotlinClass(ContactApiHolder.class);
                BeanDefinition apiHolderDefinition = new BeanDefinition(rootKey, apiHolderClass, null, apiHolderFactory, kind, noSecondaryTypes, 0);
                moduleBuilder.register(new EagerProvider(apiHolderDefinition));
                DefinitionFactory formFactory = new DefinitionFactory(16);
                KClass formClass = classFactory.getOrCreateKotlinClass(ContactFormFactory.class);
                // The last definition goes through MessageJoiner.addFactory with the module
                // builder instead of a direct register call.
                MessageJoiner.addFactory(new BeanDefinition(rootKey, formClass, null, formFactory, kind, noSecondaryTypes, 0), moduleBuilder);
                // Unit.INSTANCE is Kotlin's no-value result, returned because Function1 must yield
                // an Object.
                return Unit.INSTANCE;
            }
            case 8: {
                Map.Entry entry = (Map.Entry) functionCall;
                Object key = entry.getKey();
                Object value = entry.getValue();
                // Builds the string by concatenation, so key "a" with value 1 gives "a:1", and a
                // null key or value prints as null.
                return key + ":" + value;
            }
            case 9: {
                String text = (String) functionCall;
                String lowerCase = text.toLowerCase(Locale.ROOT);
                return lowerCase;
            }
            case 10: {
                // Registers the search definitions, all Kind.Singleton except WrappedSource, which
                // uses Kind.Factory.
                ModuleBuilder moduleBuilder2 = (ModuleBuilder) functionCall;
                DefinitionFactory searchApiFactory = new DefinitionFactory(17);
                Kind kind2 = Kind.Singleton;
                EmptyItemList noSecondaryTypes = EmptyItemList.INSTANCE;
                KClassFactory classFactory = Reflection.factory;
                KClass searchApiClass = classFactory.getOrCreateKotlinClass(SearchApi.class);
                Qualifier rootKey = ViewStateHolder2.rootKey;
                // This branch and case 14 use the six-argument BeanDefinition constructor, while
                // cases 1 and 26 and the default add a trailing 0.
                BeanDefinition searchApiDefinition = new BeanDefinition(rootKey, searchApiClass, null, searchApiFactory, kind2, noSecondaryTypes);
                moduleBuilder2.register(new ProviderHolder(searchApiDefinition));
                DefinitionFactory saveSearchApiFactory = new DefinitionFactory(18);
                KClass saveSearchApiClass = classFactory.getOrCreateKotlinClass(SaveSearchApi.class);
                BeanDefinition saveSearchApiDefinition = new BeanDefinition(rootKey, saveSearchApiClass, null, saveSearchApiFactory, kind2, noSecondaryTypes);
                moduleBuilder2.register(new ProviderHolder(saveSearchApiDefinition));
                // From here most factories are InstanceFactory or BeanFactory instances rather
                // than DefinitionFactory ones; the kind stays Kind.Singleton.
                InstanceFactory remoteSourceFactory = new InstanceFactory(2);
                KClass remoteSourceClass = classFactory.getOrCreateKotlinClass(SearchRemoteSource.class);
                BeanDefinition remoteSourceDefinition = new BeanDefinition(rootKey, remoteSourceClass, null, remoteSourceFactory, kind2, noSecondaryTypes);
                moduleBuilder2.register(new ProviderHolder(remoteSourceDefinition));
                InstanceFactory queryMapperFactory = new InstanceFactory(3);
                KClass queryMapperClass = classFactory.getOrCreateKotlinClass(SearchQueryMapper.class);
                BeanDefinition queryMapperDefinition = new BeanDefinition(rootKey, queryMapperClass, null, queryMapperFactory, kind2, noSecondaryTypes);
                moduleBuilder2.register(new ProviderHolder(queryMapperDefinition));
                InstanceFactory searchConfigFactory = new InstanceFactory(4);
                KClass searchConfigClass = classFactory.getOrCreateKotlinClass(SearchConfig.class);
                BeanDefinition searchConfigDefinition = new BeanDefinition(rootKey, searchConfigClass, null, searchConfigFactory, kind2, noSecondaryTypes);
                moduleBuilder2.register(new ProviderHolder(searchConfigDefinition));
                InstanceFactory listingSourceFactory = new InstanceFactory(5);
                KClass listingSourceClass = classFactory.getOrCreateKotlinClass(ListingSource.class);
                BeanDefinition listingSourceDefinition = new BeanDefinition(rootKey, listingSourceClass, null, listingSourceFactory, kind2, noSecondaryTypes);
                moduleBuilder2.register(new ProviderHolder(listingSourceDefinition));
                InstanceFactory modelMapperFactory = new InstanceFactory(6);
                KClass modelMapperClass = classFactory.getOrCreateKotlinClass(ModelMapper.class);
                BeanDefinition modelMapperDefinition = new BeanDefinition(rootKey, modelMapperClass, null, modelMapperFactory, kind2, noSecondaryTypes);
                moduleBuilder2.register(new ProviderHolder(modelMapperDefinition));
                InstanceFactory searchSessionFactory = new InstanceFactory(7);
                KClass searchSessionClass = classFactory.getOrCreateKotlinClass(SearchSession.class);
                BeanDefinition searchSessionDefinition = new BeanDefinition(rootKey, searchSessionClass, null, searchSessionFactory, kind2, noSecondaryTypes);
                moduleBuilder2.register(new ProviderHolder(searchSessionDefinition));
                InstanceFactory filterCacheFactory = new InstanceFactory(8);
                KClass filterCacheClass = classFactory.getOrCreateKotlinClass(SearchFilterCache.class);
                BeanDefinition filterCacheDefinition = new BeanDefinition(rootKey, filterCacheClass, null, filterCacheFactory, kind2, noSecondaryTypes);
                moduleBuilder2.register(new ProviderHolder(filterCacheDefinition));
                InstanceFactory clientSettingsFactory = new InstanceFactory(9);
                KClass clientSettingsClass = classFactory.getOrCreateKotlinClass(ClientSettings.class);
                BeanDefinition clientSettingsDefinition = new BeanDefinition(rootKey, clientSettingsClass, null, clientSettingsFactory, kind2, noSecondaryTypes);
                moduleBuilder2.register(new ProviderHolder(clientSettingsDefinition));
                DefinitionFactory wrappedSourceFactory = new DefinitionFactory(19);
                // Switching to Kind.Factory also switches the wrapper below to EagerProvider.
                Kind kind3 = Kind.Factory;
                KClass wrappedSourceClass = classFactory.getOrCreateKotlinClass(WrappedSource.class);
                BeanDefinition wrappedSourceDefinition = new BeanDefinition(rootKey, wrappedSourceClass, null, wrappedSourceFactory, kind3, noSecondaryTypes);
                moduleBuilder2.register(new EagerProvider(wrappedSourceDefinition));
                // The SwitchLambda(11) callback is created first, then bound below to the
                // SearchListingsRepository definition.
                SwitchLambda switchLambda = new SwitchLambda(11);
                BeanFactory listingsRepositoryFactory = new BeanFactory(22);
                KClass listingsRepositoryClass = classFactory.getOrCreateKotlinClass(SearchListingsRepository.class);
                // singleProvider takes the definition and the module builder and returns the
                // ProviderHolder, which KoinDefinition pairs with the module for bind.
                ProviderHolder k = DefinitionHelpers.singleProvider(new BeanDefinition(rootKey, listingsRepositoryClass, null, listingsRepositoryFactory, kind2, noSecondaryTypes), moduleBuilder2);
                BindingRegistrar.bind(new KoinDefinition(moduleBuilder2, k), switchLambda);
                // Same pattern for EmailStore, with the case 12 callback.
                SwitchLambda switchLambda2 = new SwitchLambda(12);
                BeanFactory emailStoreFactory = new BeanFactory(23);
                KClass emailStoreClass = classFactory.getOrCreateKotlinClass(EmailStore.class);
                ProviderHolder k2 = DefinitionHelpers.singleProvider(new BeanDefinition(rootKey, emailStoreClass, null, emailStoreFactory, kind2, noSecondaryTypes), moduleBuilder2);
                BindingRegistrar.bind(new KoinDefinition(moduleBuilder2, k2), switchLambda2);
                InstanceFactory preferencesFactory = new InstanceFactory(10);
                KClass preferencesClass = classFactory.getOrCreateKotlinClass(SearchPreferences.class);
                BeanDefinition preferencesDefinition = new BeanDefinition(rootKey, preferencesClass, null, preferencesFactory, kind2, noSecondaryTypes);
                moduleBuilder2.register(new ProviderHolder(preferencesDefinition));
                BeanFactory recentSearchFactory = new BeanFactory(24);
                KClass recentSearchClass = classFactory.getOrCreateKotlinClass(RecentSearchStore.class);
                BeanDefinition recentSearchDefinition = new BeanDefinition(rootKey, recentSearchClass, null, recentSearchFactory, kind2, noSecondaryTypes);
                moduleBuilder2.register(new ProviderHolder(recentSearchDefinition));
                BeanFactory filterStoreFactory = new BeanFactory(25);
                KClass filterStoreClass = classFactory.getOrCreateKotlinClass(SearchFilterStore.class);
                BeanDefinition filterStoreDefinition = new BeanDefinition(rootKey, filterStoreClass, null, filterStoreFactory, kind2, noSecondaryTypes);
                moduleBuilder2.register(new ProviderHolder(filterStoreDefinition));
                BeanFactory accountRepositoryFactory = new BeanFactory(26);
                KClass accountRepositoryClass = classFactory.getOrCreateKotlinClass(AccountRepository.class);
                BeanDefinition accountRepositoryDefinition = new BeanDefinition(rootKey, accountRepositoryClass, null, accountRepositoryFactory, kind2, noSecondaryTypes);
                moduleBuilder2.register(new ProviderHolder(accountRepositoryDefinition));
                BeanFactory savedSearchFactory = new BeanFactory(27);
                KClass savedSearchClass = classFactory.getOrCreateKotlinClass(SavedSearchStore.class);
                BeanDefinition savedSearchDefinition = new BeanDefinition(rootKey, savedSearchClass, null, savedSearchFactory, kind2, noSecondaryTypes);
                moduleBuilder2.register(new ProviderHolder(savedSearchDefinition));
                BeanFactory localSourceFactory = new BeanFactory(28);
                KClass localSourceClass = classFactory.getOrCreateKotlinClass(SearchLocalSource.class);
                BeanDefinition localSourceDefinition = new BeanDefinition(rootKey, localSourceClass, null, localSourceFactory, kind2, noSecondaryTypes);
                moduleBuilder2.register(new ProviderHolder(localSourceDefinition));
                BeanFactory eventTrackerFactory = new BeanFactory(29);
                KClass eventTrackerClass = classFactory.getOrCreateKotlinClass(SearchEventTracker.class);
                BeanDefinition eventTrackerDefinition = new BeanDefinition(rootKey, eventTrackerClass, null, eventTrackerFactory, kind2, noSecondaryTypes);
                moduleBuilder2.register(new ProviderHolder(eventTrackerDefinition));
                InstanceFactory interactorFactory = new InstanceFactory(0);
                KClass interactorClass = classFactory.getOrCreateKotlinClass(SearchInteractor.class);
                BeanDefinition interactorDefinition = new BeanDefinition(rootKey, interactorClass, null, interactorFactory, kind2, noSecondaryTypes);
                moduleBuilder2.register(new ProviderHolder(interactorDefinition));
                InstanceFactory coordinatorFactory = new InstanceFactory(1);
                KClass coordinatorClass = classFactory.getOrCreateKotlinClass(SearchCoordinator.class);
                // The coordinator goes through DefinitionHelpers.addSingle with the module builder
                // instead of a direct register call.
                DefinitionHelpers.addSingle(new BeanDefinition(rootKey, coordinatorClass, null, coordinatorFactory, kind2, noSecondaryTypes), moduleBuilder2);
                return Unit.INSTANCE;
            }
            case 11: {
                BeanDefinition beanDefinition = (BeanDefinition) functionCall;
                // Case 10 binds this callback to the SearchListingsRepository definition. Here
                // ListingsRepository is added to that definition's own secondaryTypes list through
                // MessageJoiner.addSecondaryType.
                ArrayList secondaryTypes = beanDefinition.secondaryTypes;
                MessageJoiner.addSecondaryType(Reflection.factory, ListingsRepository.class, secondaryTypes, beanDefinition);
                return Unit.INSTANCE;
            }
            case 12: {
                BeanDefinition beanDefinition2 = (BeanDefinition) functionCall;
                ArrayList secondaryTypes = beanDefinition2.secondaryTypes;
                // Like case 11, but it adds UserSession; case 10 binds it to the EmailStore
                // definition.
                MessageJoiner.addSecondaryType(Reflection.factory, UserSession.class, secondaryTypes, beanDefinition2);
                return Unit.INSTANCE;
            }
            case 13: {
                DefinitionScope factory = (DefinitionScope) functionCall;
                int defaultIndex = PropertyDetailActivity.DEFAULT_INDEX;
                // Returns a fresh FloatParameter of 0.0f for any DefinitionScope; the scope does
                // not change the result.
                return new FloatParameter(0.0f);
            }
            case 14: {
                ModuleBuilder moduleBuilder3 = (ModuleBuilder) functionCall;
                // Registers DetailRemoteDataSource, DetailRepository, PhotoLoader and
                // SessionRepository, all as Kind.Singleton.
                DefinitionFactory remoteDataSourceFactory = new DefinitionFactory(21);
                Kind kind4 = Kind.Singleton;
                EmptyItemList noSecondaryTypes = EmptyItemList.INSTANCE;
                KClassFactory classFactory = Reflection.factory;
                KClass remoteDataSourceClass = classFactory.getOrCreateKotlinClass(DetailRemoteDataSource.class);
                Qualifier rootKey = ViewStateHolder2.rootKey;
                BeanDefinition remoteDataSourceDefinition = new BeanDefinition(rootKey, remoteDataSourceClass, null, remoteDataSourceFactory, kind4, noSecondaryTypes);
                moduleBuilder3.register(new ProviderHolder(remoteDataSourceDefinition));
                InstanceFactory detailRepositoryFactory = new InstanceFactory(12);
                KClass detailRepositoryClass = classFactory.getOrCreateKotlinClass(DetailRepository.class);
                BeanDefinition detailRepositoryDefinition = new BeanDefinition(rootKey, detailRepositoryClass, null, detailRepositoryFactory, kind4, noSecondaryTypes);
                moduleBuilder3.register(new ProviderHolder(detailRepositoryDefinition));
                InstanceFactory photoLoaderFactory = new InstanceFactory(13);
                KClass photoLoaderClass = classFactory.getOrCreateKotlinClass(PhotoLoader.class);
                BeanDefinition photoLoaderDefinition = new BeanDefinition(rootKey, photoLoaderClass, null, photoLoaderFactory, kind4, noSecondaryTypes);
                moduleBuilder3.register(new ProviderHolder(photoLoaderDefinition));
                // SwitchLambda(15) is bound below to the SessionRepository definition, where case
                // 15 adds PhotoSource to its secondaryTypes.
                SwitchLambda switchLambda3 = new SwitchLambda(15);
                InstanceFactory sessionRepositoryFactory = new InstanceFactory(11);
                KClass sessionRepositoryClass = classFactory.getOrCreateKotlinClass(SessionRepository.class);
                ProviderHolder k3 = DefinitionHelpers.singleProvider(new BeanDefinition(rootKey, sessionRepositoryClass, null, sessionRepositoryFactory, kind4, noSecondaryTypes), moduleBuilder3);
                BindingRegistrar.bind(new KoinDefinition(moduleBuilder3, k3), switchLambda3);
                return Unit.INSTANCE;
            }
            case 15: {
                BeanDefinition beanDefinition3 = (BeanDefinition) functionCall;
                ArrayList secondaryTypes = beanDefinition3.secondaryTypes;
                // Same steps as cases 11 and 12, with PhotoSource as the added type.
                MessageJoiner.addSecondaryType(Reflection.factory, PhotoSource.class, secondaryTypes, beanDefinition3);
                return Unit.INSTANCE;
            }
            case 18: {
                String s = (String) functionCall;
                // Upper-cases with Locale.ROOT, so "en" becomes "EN" whatever the device locale.
                String upperCase = s.toUpperCase(Locale.ROOT);
                return upperCase;
            }
            case 20: {
                String isFilled = (String) functionCall;
                // True only for the empty string: "" gives true, while " " gives false because a
                // space still counts toward length. The boolean is autoboxed.
                return isFilled.length() == 0;
            }
            case 22: {
                List parts = (List) functionCall;
                // True unless the list has exactly two elements, so [a, b] gives false and [a] or
                // [a, b, c] gives true.
                return Boolean.valueOf(parts.size() != 2);
            }
            case 23: {
                List keyValue = (List) functionCall;
                // True when the second element is an empty CharSequence. A list shorter than two
                // throws IndexOutOfBoundsException, and a non-CharSequence element throws
                // ClassCastException.
                return Boolean.valueOf(((CharSequence) keyValue.get(1)).length() == 0);
            }
            case 24: {
                MatchResult match = (MatchResult) functionCall;
                // Returns the full matched text, not a captured group.
                return match.getValue();
            }
            case 25: {
                DefinitionScope factory2 = (DefinitionScope) functionCall;
                int defaultIndex = PropertyImageGalleryActivity.DEFAULT_INDEX;
                // Same result as case 13: a new FloatParameter of 0.0f whatever the scope.
                return new FloatParameter(0.0f);
            }
            case 26: {
                // Registers EventNameMapper, AnalyticsClient and AnalyticsTracker as
                // Kind.Singleton; the last goes through DefinitionHelpers.addSingle.
                ModuleBuilder moduleBuilder4 = (ModuleBuilder) functionCall;
                InstanceFactory eventNameMapperFactory = new InstanceFactory(14);
                Kind kind5 = Kind.Singleton;
                EmptyItemList noSecondaryTypes = EmptyItemList.INSTANCE;
                KClassFactory classFactory = Reflection.factory;
                KClass eventNameMapperClass = classFactory.getOrCreateKotlinClass(EventNameMapper.class);
                Qualifier rootKey = ViewStateHolder2.rootKey;
                BeanDefinition eventNameMapperDefinition = new BeanDefinition(rootKey, eventNameMapperClass, null, eventNameMapperFactory, kind5, noSecondaryTypes, 0);
                moduleBuilder4.register(new ProviderHolder(eventNameMapperDefinition));
                DefinitionFactory analyticsClientFactory = new DefinitionFactory(23);
                KClass analyticsClientClass = classFactory.getOrCreateKotlinClass(AnalyticsClient.class);
                BeanDefinition analyticsClientDefinition = new BeanDefinition(rootKey, analyticsClientClass, null, analyticsClientFactory, kind5, noSecondaryTypes, 0);
                moduleBuilder4.register(new ProviderHolder(analyticsClientDefinition));
                DefinitionFactory analyticsTrackerFactory = new DefinitionFactory(24);
                KClass analyticsTrackerClass = classFactory.getOrCreateKotlinClass(AnalyticsTracker.class);
                DefinitionHelpers.addSingle(new BeanDefinition(rootKey, analyticsTrackerClass, null, analyticsTrackerFactory, kind5, noSecondaryTypes, 0), moduleBuilder4);
                return Unit.INSTANCE;
            }
            default: {
                // Runs for every id without its own case. It registers HttpCacheSettings and a
                // qualified Long as Kind.Singleton, then ApiServiceFactory, RequestInterceptor,
                // ConnectivityChecker and HeaderProvider as Kind.Factory, and finally
                // HttpClientHolder as Kind.Singleton.
                ModuleBuilder moduleBuilder5 = (ModuleBuilder) functionCall;
                DefinitionFactory cacheSettingsFactory = new DefinitionFactory(25);
                Kind kind6 = Kind.Singleton;
                EmptyItemList noSecondaryTypes = EmptyItemList.INSTANCE;
                KClassFactory classFactory = Reflection.factory;
                KClass cacheSettingsClass = classFactory.getOrCreateKotlinClass(HttpCacheSettings.class);
                Qualifier rootKey = ViewStateHolder2.rootKey;
                // addNamedSingle registers the HttpCacheSettings definition, takes
                // okhttpDiskCacheSize as its last argument and returns a Qualifier. It must run
                // first because the Long definition below needs that Qualifier.
                Qualifier cacheSizeQualifier = DefinitionHelpers.addNamedSingle(new BeanDefinition(rootKey, cacheSettingsClass, null, cacheSettingsFactory, kind6, noSecondaryTypes, 0), moduleBuilder5, "okhttpDiskCacheSize");
                DefinitionFactory cacheSizeFactory = new DefinitionFactory(26);
                KClass cacheSizeClass = classFactory.getOrCreateKotlinClass(Long.class);
                // Unlike every other definition in this class, this Long passes a qualifier as its
                // third argument instead of null.
                BeanDefinition beanDefinition5 = new BeanDefinition(rootKey, cacheSizeClass, cacheSizeQualifier, cacheSizeFactory, kind6, noSecondaryTypes, 0);
                moduleBuilder5.register(new ProviderHolder(beanDefinition5));
                DefinitionFactory apiServiceFactory = new DefinitionFactory(27);
                // The next four definitions switch to Kind.Factory and so are wrapped in
                // EagerProvider.
                Kind kind7 = Kind.Factory;
                KClass apiServiceClass = classFactory.getOrCreateKotlinClass(ApiServiceFactory.class);
                BeanDefinition apiServiceDefinition = new BeanDefinition(rootKey, apiServiceClass, null, apiServiceFactory, kind7, noSecondaryTypes, 0);
                moduleBuilder5.register(new EagerProvider(apiServiceDefinition));
                DefinitionFactory interceptorFactory = new DefinitionFactory(28);
                KClass interceptorClass = classFactory.getOrCreateKotlinClass(RequestInterceptor.class);
                BeanDefinition interceptorDefinition = new BeanDefinition(rootKey, interceptorClass, null, interceptorFactory, kind7, noSecondaryTypes, 0);
                moduleBuilder5.register(new EagerProvider(interceptorDefinition));
                DefinitionFactory connectivityFactory = new DefinitionFactory(29);
                KClass connectivityClass = classFactory.getOrCreateKotlinClass(ConnectivityChecker.class);
                BeanDefinition connectivityDefinition = new BeanDefinition(rootKey, connectivityClass, null, connectivityFactory, kind7, noSecondaryTypes, 0);
                moduleBuilder5.register(new EagerProvider(connectivityDefinition));
                // ComponentFactory, with the ints 0 and 1, supplies the factories for the last two
                // definitions.
                ComponentFactory headerProviderFactory = new ComponentFactory(0);
                KClass headerProviderClass = classFactory.getOrCreateKotlinClass(HeaderProvider.class);
                BeanDefinition headerProviderDefinition = new BeanDefinition(rootKey, headerProviderClass, null, headerProviderFactory, kind7, noSecondaryTypes, 0);
                moduleBuilder5.register(new EagerProvider(headerProviderDefinition));
                ComponentFactory httpClientFactory = new ComponentFactory(1);
                KClass httpClientClass = classFactory.getOrCreateKotlinClass(HttpClientHolder.class);
                // HttpClientHolder goes back to Kind.Singleton through kind6 and is added through
                // DefinitionHelpers.addSingle rather than register.
                DefinitionHelpers.addSingle(new BeanDefinition(rootKey, httpClientClass, null, httpClientFactory, kind6, noSecondaryTypes, 0), moduleBuilder5);
                return Unit.INSTANCE;
            }
        }
    }
}
