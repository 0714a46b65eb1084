// finishA: cases 3, 7, 10 and 26 moved here verbatim (an explicit throw left for them): DispatchFunction 9 registers them under FeatureService, ProvinceRepository, SearchIndex and ItemSync, which nothing resolves (the suggest module defines its own ProvinceRepository); they build a Room-backed SearchRepository, FavoriteRepository, FilterRepository and SessionRepository over AppDatabase/SearchDao/FavoriteDao/ListingDao, whose constructors exist nowhere (those names are other classes in the tree).
            case 3: {
                // The first argument is the scope that every case here resolves its constructor
                // arguments from; the second argument is never read in these cases.
                DependencyScope scope = (DependencyScope) o;
                ReflectionFactory factory = Reflection.factory;
                // Each lookup passes the Kotlin class of the wanted type with a null qualifier and
                // null parameters, so it asks for the unqualified definition of that type. The
                // result is cast to the constructor's parameter type only at the call.
                Object database = scope.get(factory.getOrCreateKotlinClass(AppDatabase.class), null, null);
                Object searchDao = scope.get(factory.getOrCreateKotlinClass(SearchDao.class), null, null);
                ListingDao listingDao = (ListingDao) scope.get(factory.getOrCreateKotlinClass(ListingDao.class), null, null);
                return new SearchRepository((AppDatabase) database, (SearchDao) searchDao, listingDao);
            }
            case 7: {
                DependencyScope scope = (DependencyScope) o;
                ReflectionFactory factory = Reflection.factory;
                // This case resolves the same database and search DAO as case 3, plus the favorite
                // DAO.
                Object database = scope.get(factory.getOrCreateKotlinClass(AppDatabase.class), null, null);
                Object searchDao = scope.get(factory.getOrCreateKotlinClass(SearchDao.class), null, null);
                Object favoriteDao = scope.get(factory.getOrCreateKotlinClass(FavoriteDao.class), null, null);
                // The dispatchers are fetched with the DAOs, so this repository takes four
                // dependencies instead of three.
                CoroutineDispatchers dispatchers = (CoroutineDispatchers) scope.get(factory.getOrCreateKotlinClass(CoroutineDispatchers.class), null, null);
                return new FavoriteRepository((AppDatabase) database, (SearchDao) searchDao, (FavoriteDao) favoriteDao, dispatchers);
            }
            case 10: {
                DependencyScope scope = (DependencyScope) o;
                ReflectionFactory factory = Reflection.factory;
                // Case 26 constructs the same SessionRepository type that this lookup asks the
                // scope for.
                Object sessionRepository = scope.get(factory.getOrCreateKotlinClass(SessionRepository.class), null, null);
                Object filterMapper = scope.get(factory.getOrCreateKotlinClass(FilterMapper.class), null, null);
                // The location mapper is cast at lookup, while the first two results stay Object
                // until the constructor call.
                LocationMapper locationMapper = (LocationMapper) scope.get(factory.getOrCreateKotlinClass(LocationMapper.class), null, null);
                return new FilterRepository((SessionRepository) sessionRepository, (FilterMapper) filterMapper, locationMapper);
            }
            case 26: {
                DependencyScope scope = (DependencyScope) o;
                ReflectionFactory factory = Reflection.factory;
                // The database is the same AppDatabase type that cases 3 and 7 look up, here
                // paired with the preferences and token provider.
                Object preferences = scope.get(factory.getOrCreateKotlinClass(PreferencesStore.class), null, null);
                Object tokenProvider = scope.get(factory.getOrCreateKotlinClass(AuthTokenProvider.class), null, null);
                AppDatabase database = (AppDatabase) scope.get(factory.getOrCreateKotlinClass(AppDatabase.class), null, null);
                return new SessionRepository((PreferencesStore) preferences, (AuthTokenProvider) tokenProvider, database);
            }
