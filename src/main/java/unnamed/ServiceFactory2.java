/*
 * Builds application objects for a dependency container, with one branch per object type. Each
 * instance fixes an index at construction, and invoke switches on that index to build one object.
 * It casts the receiver to a DependencyScope and asks that scope for each collaborator by class,
 * plus a NamedQualifier where one is given. Several branches ask for types that other branches
 * build. For example, AuthSource from branch 11 is requested by branches 10, 12 and 14, and
 * LocalStore from branch 19 is requested by branch 9, so construction chains through the scope.
 */
package unnamed;

import static unnamed.Reflections.factory;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.gson.Gson;

import java.util.Objects;

import kotlin.jvm.functions.Function2;

// Builds one dependency definition, chosen by factoryIndex.
public final class ServiceFactory2 implements Function2 {
    /**
     * Chooses the branch invoke runs. It is final, so an instance always builds the same kind of
     * object; one instance is needed per object type.
     */
    public final int factoryIndex;

    /**
     * Accepts any int without checking. An index with no matching branch only fails later, when
     * invoke reaches the default case.
     */
    public ServiceFactory2(int factoryIndex) {
        this.factoryIndex = factoryIndex;
    }

    /**
     * Receives the scope as the receiver and a ParametersHolder as the parameter. No branch reads
     * the parameter's contents. A receiver of another type fails the cast with ClassCastException.
     * Index 2, and any index outside 0 to 21, falls through to the default and throws.
     */
    @Override
    public final Object invoke(Object receiver, Object parameter) {
        switch (factoryIndex) {
            case 0: {
                DependencyScope $this$single7 = (DependencyScope) receiver;
                ParametersHolder it7 = (ParametersHolder) parameter;
                // Calling getClass on each argument makes a null receiver or parameter throw
                // NullPointerException here, before any lookup runs. Every branch repeats this
                // pair of calls.
                $this$single7.getClass();
                it7.getClass();
                // Branches 0 and 1 both request the unqualified AuthRepository and differ only in
                // the wrapper they return.
                return new AuthRepositoryDefinition((AuthRepository) $this$single7.resolve(factory.getOrCreateKotlinClass(AuthRepository.class), null, null));
            }

            case 1: {
                DependencyScope $this$single6 = (DependencyScope) receiver;
                ParametersHolder it6 = (ParametersHolder) parameter;
                $this$single6.getClass();
                it6.getClass();
                return new UserRepositoryDefinition((AuthRepository) $this$single6.resolve(factory.getOrCreateKotlinClass(AuthRepository.class), null, null));
            }

            case 3: {
                DependencyScope $this$single4 = (DependencyScope) receiver;
                ParametersHolder it4 = (ParametersHolder) parameter;
                $this$single4.getClass();
                it4.getClass();
                // The SharedPreferences is looked up by the guest qualifier, so it matches the
                // file that branch 4 opens under the same name. An unqualified SharedPreferences
                // request would not match on this qualifier.
                return new UserPreferences((SharedPreferences) $this$single4.resolve(factory.getOrCreateKotlinClass(SharedPreferences.class), new NamedQualifier("SHARED_PREFERENCES_USER_GUEST"), null), (Gson) $this$single4.resolve(factory.getOrCreateKotlinClass(Gson.class), null, null));
            }

            case 4: {
                DependencyScope $this$single3 = (DependencyScope) receiver;
                ParametersHolder it3 = (ParametersHolder) parameter;
                $this$single3.getClass();
                it3.getClass();
                // Opens the preferences file directly from the Android context rather than through
                // the scope. Mode 0 is Context.MODE_PRIVATE.
                return AndroidContexts.from($this$single3).getSharedPreferences("SHARED_PREFERENCES_USER_GUEST", 0);
            }

            case 5: {
                DependencyScope $this$single2 = (DependencyScope) receiver;
                ParametersHolder it2 = (ParametersHolder) parameter;
                $this$single2.getClass();
                it2.getClass();
                // apiOf receives the client holder registered under the auth qualifier, along with
                // the interface class to produce. The result is cast to that same interface.
                return new AuthApiSource((AuthApiClient) ApiClientHolder.apiOf((ApiClientHolder) $this$single2.resolve(factory.getOrCreateKotlinClass(ApiClientHolder.class), new NamedQualifier("API_AUTH"), null), AuthApiClient.class));
            }

            case 6: {
                DependencyScope $this$single1 = (DependencyScope) receiver;
                ParametersHolder it1 = (ParametersHolder) parameter;
                $this$single1.getClass();
                it1.getClass();
                // Same pattern as branch 5, but with the users qualifier and the users client
                // interface. Pairing the wrong qualifier with an interface would produce a client
                // for the other API.
                return new UsersApiSource((UsersApiClient) ApiClientHolder.apiOf((ApiClientHolder) $this$single1.resolve(factory.getOrCreateKotlinClass(ApiClientHolder.class), new NamedQualifier("API_USERS"), null), UsersApiClient.class));
            }

            case 7: {
                DependencyScope $this$single = (DependencyScope) receiver;
                ParametersHolder it = (ParametersHolder) parameter;
                $this$single.getClass();
                it.getClass();
                // Branches 7 and 15 build AuthRemoteSource identically, from the auth holder and
                // AuthApi.
                return new AuthRemoteSource((AuthApi) ApiClientHolder.apiOf((ApiClientHolder) $this$single.resolve(factory.getOrCreateKotlinClass(ApiClientHolder.class), new NamedQualifier("API_AUTH"), null), AuthApi.class));
            }

            case 8: {
                DependencyScope $this$single3 = (DependencyScope) receiver;
                ParametersHolder it3 = (ParametersHolder) parameter;
                $this$single3.getClass();
                it3.getClass();
                // Branches 8 and 16 build UsersRemoteSource identically, from the users holder and
                // UsersApi.
                return new UsersRemoteSource((UsersApi) ApiClientHolder.apiOf((ApiClientHolder) $this$single3.resolve(factory.getOrCreateKotlinClass(ApiClientHolder.class), new NamedQualifier("API_USERS"), null), UsersApi.class));
            }

            case 9: {
                DependencyScope $this$single2 = (DependencyScope) receiver;
                ParametersHolder it2 = (ParametersHolder) parameter;
                $this$single2.getClass();
                it2.getClass();
                return new LocalStoreSource((LocalStore) $this$single2.resolve(factory.getOrCreateKotlinClass(LocalStore.class), null, null));
            }

            case 10: {
                DependencyScope $this$single1 = (DependencyScope) receiver;
                ParametersHolder it1 = (ParametersHolder) parameter;
                $this$single1.getClass();
                it1.getClass();
                // Needs the AuthSource that branch 11 builds, so resolving it can pull in that
                // branch's whole set of dependencies.
                return new ConfigAuthCoordinator((ConfigProvider) $this$single1.resolve(factory.getOrCreateKotlinClass(ConfigProvider.class), null, null), (AuthSource) $this$single1.resolve(factory.getOrCreateKotlinClass(AuthSource.class), null, null));
            }

            case 11: {
                DependencyScope $this$single = (DependencyScope) receiver;
                ParametersHolder it = (ParametersHolder) parameter;
                $this$single.getClass();
                it.getClass();
                // The arguments are resolved left to right. The first lookup that fails stops the
                // constructor from running. The remote sources resolved here are the types
                // branches 15 and 16 return.
                return new AuthSource((UsersRemoteSource) $this$single.resolve(factory.getOrCreateKotlinClass(UsersRemoteSource.class), null, null), (AuthRemoteSource) $this$single.resolve(factory.getOrCreateKotlinClass(AuthRemoteSource.class), null, null), (UserPreferencesStore) $this$single.resolve(factory.getOrCreateKotlinClass(UserPreferencesStore.class), null, null), (CoroutineDispatchers) $this$single.resolve(factory.getOrCreateKotlinClass(CoroutineDispatchers.class), null, null), (SessionStore2) $this$single.resolve(factory.getOrCreateKotlinClass(SessionStore2.class), null, null));
            }

            case 12: {
                DependencyScope $this$single2 = (DependencyScope) receiver;
                ParametersHolder it2 = (ParametersHolder) parameter;
                $this$single2.getClass();
                it2.getClass();
                // The five lookups run in this order before the sign-in client is assembled. Any
                // failure leaves no partly built controller.
                AuthSource authSource = (AuthSource) $this$single2.resolve(factory.getOrCreateKotlinClass(AuthSource.class), null, null);
                ConfigProvider configProvider = (ConfigProvider) $this$single2.resolve(factory.getOrCreateKotlinClass(ConfigProvider.class), null, null);
                NetworkSource networkSource = (NetworkSource) $this$single2.resolve(factory.getOrCreateKotlinClass(NetworkSource.class), null, null);
                Repository2 repository = (Repository2) $this$single2.resolve(factory.getOrCreateKotlinClass(Repository2.class), null, null);
                Context context = AndroidContexts.from($this$single2);
                GoogleSignInOptions options = (GoogleSignInOptions) $this$single2.resolve(factory.getOrCreateKotlinClass(GoogleSignInOptions.class), null, null);
                // Rejects a null GoogleSignInOptions before it reaches the client constructor.
                NullChecks.checkNotNull(options);
                StatusErrorMapper errorMapper = new StatusErrorMapper(7);
                Looper mainLooper = Looper.getMainLooper();
                // Bundles the error mapper with the main thread's Looper, so the sign-in client's
                // settings refer to the main thread.
                ApiSettings settings = new ApiSettings(errorMapper, mainLooper);
                // The context comes from the scope's Android context, not from a lookup by class.
                // The second argument is passed as null.
                GoogleSignInApiClient signInClient = new GoogleSignInApiClient(context, null, SignInApis.googleSignIn, options, settings);
                // The clock comes from the static ClockSource.provider, not from the scope.
                // SessionConfig is resolved last, after the sign-in client already exists.
                return new LoginController(authSource, configProvider, networkSource, repository, signInClient, ClockSource.provider.get(), (SessionConfig) $this$single2.resolve(factory.getOrCreateKotlinClass(SessionConfig.class), null, null));
            }

            case 13: {
                DependencyScope $this$single5 = (DependencyScope) receiver;
                ParametersHolder it5 = (ParametersHolder) parameter;
                $this$single5.getClass();
                it5.getClass();
                // Uses a different preferences file name from branch 4, so guest and signed-in
                // user data sit in separate files. requireNonNull throws at once if the context
                // returns null.
                return new UserPreferencesStore(Objects.requireNonNull(AndroidContexts.from($this$single5).getSharedPreferences("SHARED_PREFERENCES_USER", 0)));
            }

            case 14: {
                DependencyScope $this$single4 = (DependencyScope) receiver;
                ParametersHolder it4 = (ParametersHolder) parameter;
                $this$single4.getClass();
                it4.getClass();
                // Wraps the same AuthSource that branches 10 and 12 request.
                return new AuthSourceAdapter((AuthSource) $this$single4.resolve(factory.getOrCreateKotlinClass(AuthSource.class), null, null));
            }

            case 15: {
                DependencyScope $this$single3 = (DependencyScope) receiver;
                ParametersHolder it3 = (ParametersHolder) parameter;
                $this$single3.getClass();
                it3.getClass();
                return new AuthRemoteSource((AuthApi) ApiClientHolder.apiOf((ApiClientHolder) $this$single3.resolve(factory.getOrCreateKotlinClass(ApiClientHolder.class), new NamedQualifier("API_AUTH"), null), AuthApi.class));
            }

            case 16: {
                DependencyScope $this$single2 = (DependencyScope) receiver;
                ParametersHolder it2 = (ParametersHolder) parameter;
                $this$single2.getClass();
                it2.getClass();
                return new UsersRemoteSource((UsersApi) ApiClientHolder.apiOf((ApiClientHolder) $this$single2.resolve(factory.getOrCreateKotlinClass(ApiClientHolder.class), new NamedQualifier("API_USERS"), null), UsersApi.class));
            }

            case 17: {
                DependencyScope $this$single1 = (DependencyScope) receiver;
                ParametersHolder it1 = (ParametersHolder) parameter;
                $this$single1.getClass();
                it1.getClass();
                Context context = AndroidContexts.from($this$single1);
                context.getClass();
                // The path is built by string concatenation, so getFilesDir's File is rendered
                // with toString and joined to a fixed file name. For a files directory of
                // /x/files, the path becomes /x/files followed by a slash and that name. The final
                // argument 1 is passed as the version.
                return new AppDatabase(context, context.getFilesDir() + "/Nestora.store", null, 1);
            }

            case 18: {
                DependencyScope $this$single = (DependencyScope) receiver;
                ParametersHolder it = (ParametersHolder) parameter;
                $this$single.getClass();
                it.getClass();
                // StoreDao depends on AppDatabase from branch 17, and branch 19 builds LocalStore
                // from this StoreDao, forming a three-step chain.
                return new StoreDao((AppDatabase) $this$single.resolve(factory.getOrCreateKotlinClass(AppDatabase.class), null, null));
            }

            case 19: {
                DependencyScope $this$single6 = (DependencyScope) receiver;
                ParametersHolder it6 = (ParametersHolder) parameter;
                $this$single6.getClass();
                it6.getClass();
                return new LocalStore((StoreDao) $this$single6.resolve(factory.getOrCreateKotlinClass(StoreDao.class), null, null));
            }

            case 20: {
                DependencyScope $this$single5 = (DependencyScope) receiver;
                ParametersHolder it5 = (ParametersHolder) parameter;
                $this$single5.getClass();
                it5.getClass();
                // The cookie domain is a String found only by its qualifier. An unqualified String
                // lookup would not select it.
                return new CookieConfig((String) $this$single5.resolve(factory.getOrCreateKotlinClass(String.class), new NamedQualifier("COOKIE_DOMAIN"), null));
            }

            case 21: {
                DependencyScope $this$single2 = (DependencyScope) receiver;
                ParametersHolder it2 = (ParametersHolder) parameter;
                $this$single2.getClass();
                it2.getClass();
                // The version code is resolved as an Integer, cast to Number and unboxed with
                // intValue. A null result would therefore throw NullPointerException here, not
                // inside AppVersion.
                return new AppVersion((String) $this$single2.resolve(factory.getOrCreateKotlinClass(String.class), new NamedQualifier("versionName"), null), ((Number) $this$single2.resolve(factory.getOrCreateKotlinClass(Integer.class), new NamedQualifier("versionCode"), null)).intValue());
            }

            // Reached for index 2 and for any index not listed. It throws IllegalStateException
            // with no message.
            default: throw new IllegalStateException();
        }
    }
}
