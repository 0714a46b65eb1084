/*
 * Creates the objects behind dependency definitions; one class serves many definitions, and the
 * index fixed at construction picks which object invoke builds. The first argument of invoke is
 * cast to DependencyScope and used to resolve constructor arguments by Kotlin class through
 * scope.get; the second argument is never read. Definitions that need nothing ignore the scope.
 * Several build a data-access or API object around a resolved AppDatabase or ApiClient, and the
 * repository case resolves seven collaborators.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import unnamed.di.ErrorHandler;

public final class DefinitionFactory2 implements Function2 {

    /**
     * No range check is made here; any index without its own case, such as 29 or -1, reaches the
     * default branch.
     */
    public DefinitionFactory2(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // Each call constructs a new object; nothing is cached in this class.
        switch (this.index) {
            case 0: {
                DependencyScope scope = (DependencyScope) o;
                // The lookup result is cast right away, so a scope entry of another type raises
                // ClassCastException before the API object is created.
                ApiClient client = (ApiClient) scope.get(Reflection.factory.getOrCreateKotlinClass(ApiClient.class), null, null);
                return new SearchApi(client);
            }
            case 1: {
                DependencyScope scope = (DependencyScope) o;
                ApiClient client = (ApiClient) scope.get(Reflection.factory.getOrCreateKotlinClass(ApiClient.class), null, null);
                return new ListingApi(client);
            }
            case 2: {
                DependencyScope scope = (DependencyScope) o;
                ApiClient client = (ApiClient) scope.get(Reflection.factory.getOrCreateKotlinClass(ApiClient.class), null, null);
                return new DetailApi(client);
            }
            // Index 4, like 18, 19 and 24, wraps the same AppDatabase lookup in a different
            // object.
            case 4: {
                DependencyScope scope = (DependencyScope) o;
                AppDatabase database = (AppDatabase) scope.get(Reflection.factory.getOrCreateKotlinClass(AppDatabase.class), null, null);
                return new DatabaseCleaner(database);
            }
            case 5: {
                DependencyScope scope = (DependencyScope) o;
                // Reflection.factory is read once into a local for the seven lookups. Most results
                // stay Object until the constructor call, so a type mismatch in them surfaces only
                // after all lookups have run, while FilterRepository is cast immediately.
                ReflectionFactory factory = Reflection.factory;
                Object remoteSource = scope.get(factory.getOrCreateKotlinClass(ListingRemoteSource.class), null, null);
                Object localSource = scope.get(factory.getOrCreateKotlinClass(ListingLocalSource.class), null, null);
                Object searchMapper = scope.get(factory.getOrCreateKotlinClass(SearchMapper.class), null, null);
                Object listingMapper = scope.get(factory.getOrCreateKotlinClass(ListingMapper.class), null, null);
                Object sessionRepository = scope.get(factory.getOrCreateKotlinClass(SessionRepository.class), null, null);
                Object localeProvider = scope.get(factory.getOrCreateKotlinClass(LocaleProvider.class), null, null);
                FilterRepository filterRepository = (FilterRepository) scope.get(factory.getOrCreateKotlinClass(FilterRepository.class), null, null);
                return new ListingRepository((ListingRemoteSource) remoteSource, (ListingLocalSource) localSource, (SearchMapper) searchMapper, (ListingMapper) listingMapper, (SessionRepository) sessionRepository, (LocaleProvider) localeProvider, filterRepository);
            }
            case 6: {
                DependencyScope scope = (DependencyScope) o;
                // Resolved only so that the dependency has to exist.
                scope.get(Reflection.factory.getOrCreateKotlinClass(CoroutineDispatchers.class), null, null);
                return new ImageCache();
            }
            case 8: {
                DependencyScope scope = (DependencyScope) o;
                // Cases 8, 14, 15, 27 and the default each pass the resolved dispatchers straight
                // to their use case.
                CoroutineDispatchers dispatchers = (CoroutineDispatchers) scope.get(Reflection.factory.getOrCreateKotlinClass(CoroutineDispatchers.class), null, null);
                return new FavoriteUseCase(dispatchers);
            }
            // Cases 9, 11 to 13, 16, 20 to 23 and 25 need no dependencies and never touch the
            // scope argument.
            case 9:
                return new LocaleProvider();
            case 11:
                return new LocationMapper();
            case 12:
                return new PriceFormatter();
            case 13:
                return new FilterMapper();
            case 14: {
                DependencyScope scope = (DependencyScope) o;
                CoroutineDispatchers dispatchers = (CoroutineDispatchers) scope.get(Reflection.factory.getOrCreateKotlinClass(CoroutineDispatchers.class), null, null);
                return new SearchUseCase(dispatchers);
            }
            case 15: {
                DependencyScope scope = (DependencyScope) o;
                CoroutineDispatchers dispatchers = (CoroutineDispatchers) scope.get(Reflection.factory.getOrCreateKotlinClass(CoroutineDispatchers.class), null, null);
                return new ContactUseCase(dispatchers);
            }
            case 16:
                return new ShareManager();
            case 17: {
                DependencyScope scope = (DependencyScope) o;
                // Resolved only so that the dependency has to exist.
                scope.get(Reflection.factory.getOrCreateKotlinClass(CoroutineDispatchers.class), null, null);
                return new NotificationHelper();
            }
            case 18: {
                DependencyScope scope = (DependencyScope) o;
                AppDatabase database = (AppDatabase) scope.get(Reflection.factory.getOrCreateKotlinClass(AppDatabase.class), null, null);
                return new SearchDao(database);
            }
            case 19: {
                DependencyScope scope = (DependencyScope) o;
                AppDatabase database = (AppDatabase) scope.get(Reflection.factory.getOrCreateKotlinClass(AppDatabase.class), null, null);
                return new FavoriteDao(database);
            }
            case 20:
                return new PreferencesStore();
            case 21:
                return new DeviceInfo();
            case 22:
                return new ErrorHandler();
            case 23:
                return new ListingMapper();
            case 24: {
                DependencyScope scope = (DependencyScope) o;
                AppDatabase database = (AppDatabase) scope.get(Reflection.factory.getOrCreateKotlinClass(AppDatabase.class), null, null);
                return new ListingDao(database);
            }
            case 25:
                return new SearchMapper();
            case 27: {
                DependencyScope scope = (DependencyScope) o;
                CoroutineDispatchers dispatchers = (CoroutineDispatchers) scope.get(Reflection.factory.getOrCreateKotlinClass(CoroutineDispatchers.class), null, null);
                return new AlertUseCase(dispatchers);
            }
            case 28: {
                DependencyScope scope = (DependencyScope) o;
                // Resolved only so that the dependency has to exist.
                scope.get(Reflection.factory.getOrCreateKotlinClass(CoroutineDispatchers.class), null, null);
                return new SavedSearchUseCase();
            }
            // Cases 3, 7, 10 and 26 are in DefinitionFactory2.internals.java.
            case 3: case 7: case 10: case 26: throw new IllegalStateException();
            // Besides its intended index, this branch receives every unlisted value, so a wrong
            // index builds a ContactFormUseCase instead of failing.
            default: {
                DependencyScope scope = (DependencyScope) o;
                CoroutineDispatchers dispatchers = (CoroutineDispatchers) scope.get(Reflection.factory.getOrCreateKotlinClass(CoroutineDispatchers.class), null, null);
                return new ContactFormUseCase(dispatchers);
            }
        }
    }

    /**
     * Fixed per instance; selects the switch branch taken by every invoke call.
     */
    public final int index;
}
