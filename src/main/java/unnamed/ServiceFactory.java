/*
 * Holds the construction lambdas of a dependency module as one Function2 whose selector picks the
 * definition; invoke receives the resolving DependencyScope and a ParametersHolder and returns the
 * built value. Many branches fetch collaborators from the scope by class, some under string
 * qualifiers such as runningTests or SharedPrefs_Contact, and construct an object with them.
 * Others open a private SharedPreferences file, read this app's package info or return a fixed
 * value. Branches 2 and 5 choose an implementation at resolution time from Boolean flags in the
 * scope, and branches 10 and 12 also read values from the parameter holder. Anything thrown inside
 * leaves through a generic rethrow helper unchanged.
 */
package unnamed;

import unnamed.routing.Navigator;
import android.accounts.Account;
import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves every definition, so adding a definition means adding a case and constructing
 * an instance with its new selector. Renumbering the cases would silently change what existing
 * instances build.
 */
public final class ServiceFactory implements Function2 {
    /**
     * Fixed at construction. Values 0 to 28 select a branch; any other value reaches the trailing
     * code, which returns false.
     */
    public final int selector;

    public ServiceFactory(final int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(final Object object, final Object object2) {
        // The try covers every branch, so failures from lookups, constructors or package queries,
        // checked or not, all go through the single catch below.
        try {
        switch (selector) {
            case 0:
                final DependencyScope dependencyScope = (DependencyScope) object;
                final ParametersHolder parametersHolder = (ParametersHolder) object2;
                // The parameter name handed to each null check matches the definition kind the
                // branch is written for: single, factory or viewModel.
                Intrinsics.checkNotNullParameter(dependencyScope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                dependencyScope.get(Reflection.a.getOrCreateKotlinClass(NetworkStatusMonitor.class), null, null);
                // Mode 0 is Context.MODE_PRIVATE, so the SHARED_PREFERENCES_EXPERIMENTS file is
                // private to this app.
                AndroidContexts.androidContext(dependencyScope).getSharedPreferences("SHARED_PREFERENCES_EXPERIMENTS",0);
                return new AnalyticsTracker();
            case 1:
                final DependencyScope dependencyScope2 = (DependencyScope) object;
                final ParametersHolder parametersHolder2 = (ParametersHolder) object2;
                Intrinsics.checkNotNullParameter(dependencyScope2, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder2, "it");
                final ClassReferenceFactory classFactory = Reflection.a;
                dependencyScope2.get(classFactory.getOrCreateKotlinClass(ConsentManager2.class), null, null);
                dependencyScope2.get(classFactory.getOrCreateKotlinClass(OptimizelyStarter.class), null, null);
                dependencyScope2.get(classFactory.getOrCreateKotlinClass(AnalyticsConfig.class), null, null);
                dependencyScope2.get(classFactory.getOrCreateKotlinClass(Integration.class), null, null);
                AndroidContexts.androidContext(dependencyScope2);
                return new NetworkStatusMonitor();
            case 2:
                final DependencyScope dependencyScope3 = (DependencyScope) object;
                final ParametersHolder parametersHolder3 = (ParametersHolder) object2;
                Intrinsics.checkNotNullParameter(dependencyScope3, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder3, "it");
                // runningTests is checked first, so a test run gets the scope's ProductionConfig
                // even when isDebugBuild is also true.
                if (((Boolean) dependencyScope3.get(Reflection.a.getOrCreateKotlinClass(Boolean.class), new InstanceQualifier("runningTests"), null)).booleanValue()) {
                    return dependencyScope3.get(Reflection.a.getOrCreateKotlinClass(ProductionConfig.class), null, null);
                }
                // With runningTests false and isDebugBuild true, the scope's AnalyticsTracker is
                // returned; with both false, its NetworkStatusMonitor. The result comes from the
                // scope and is not built in this branch.
                boolean isDebugBuild = ((Boolean) dependencyScope3.get(Reflection.a.getOrCreateKotlinClass(Boolean.class), new InstanceQualifier("isDebugBuild"), null)).booleanValue();
                final ClassReferenceFactory classFactory2 = Reflection.a;
                if (isDebugBuild) {
                    return dependencyScope3.get(classFactory2.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
                }
                return dependencyScope3.get(classFactory2.getOrCreateKotlinClass(NetworkStatusMonitor.class), null, null);
            case 3:
                final DependencyScope dependencyScope4 = (DependencyScope) object;
                final ParametersHolder parametersHolder4 = (ParametersHolder) object2;
                Intrinsics.checkNotNullParameter(dependencyScope4, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder4, "it");
                // ConsentManager receives the PermissionChecker2 from the scope and the
                // SHARED_PREFERENCES_FEATURES file opened in private mode, in that order.
                return new ConsentManager((PermissionChecker2) dependencyScope4.get(Reflection.a.getOrCreateKotlinClass(PermissionChecker2.class), null, null),AndroidContexts.androidContext(dependencyScope4).getSharedPreferences("SHARED_PREFERENCES_FEATURES",0));
            case 4:
                final DependencyScope dependencyScope5 = (DependencyScope) object;
                final ParametersHolder parametersHolder5 = (ParametersHolder) object2;
                Intrinsics.checkNotNullParameter(dependencyScope5, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder5, "it");
                final ClassReferenceFactory classFactory3 = Reflection.a;
                // The object bound to OptimizelyStarter is cast to VendorIntegration, so it must
                // implement that type or the cast throws ClassCastException. The Android context
                // goes last, after the four scoped collaborators.
                return new PermissionChecker2((ConsentManager2) dependencyScope5.get(classFactory3.getOrCreateKotlinClass(ConsentManager2.class), null, null), (VendorIntegration) dependencyScope5.get(classFactory3.getOrCreateKotlinClass(OptimizelyStarter.class), null, null), (AnalyticsConfig) dependencyScope5.get(classFactory3.getOrCreateKotlinClass(AnalyticsConfig.class), null, null), (Integration) dependencyScope5.get(classFactory3.getOrCreateKotlinClass(Integration.class), null, null),AndroidContexts.androidContext(dependencyScope5));
            case 5:
                final DependencyScope dependencyScope6 = (DependencyScope) object;
                final ParametersHolder parametersHolder6 = (ParametersHolder) object2;
                Intrinsics.checkNotNullParameter(dependencyScope6, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder6, "it");
                // The flags are read in a fixed order: runningTests, then isDebugBuild, then
                // isBetaBuild. For example, false, false, true returns the scope's ConsentManager,
                // just as isDebugBuild true does. PermissionChecker2 is returned only when all
                // three flags are false.
                if (((Boolean) dependencyScope6.get(Reflection.a.getOrCreateKotlinClass(Boolean.class), new InstanceQualifier("runningTests"), null)).booleanValue()) {
                    return dependencyScope6.get(Reflection.a.getOrCreateKotlinClass(TestFeatureFlags.class), null, null);
                }
                if (((Boolean) dependencyScope6.get(Reflection.a.getOrCreateKotlinClass(Boolean.class), new InstanceQualifier("isDebugBuild"), null)).booleanValue()) {
                    return dependencyScope6.get(Reflection.a.getOrCreateKotlinClass(ConsentManager.class), null, null);
                }
                boolean isBetaBuild = ((Boolean) dependencyScope6.get(Reflection.a.getOrCreateKotlinClass(Boolean.class), new InstanceQualifier("isBetaBuild"), null)).booleanValue();
                final ClassReferenceFactory classFactory4 = Reflection.a;
                if (isBetaBuild) {
                    return dependencyScope6.get(classFactory4.getOrCreateKotlinClass(ConsentManager.class), null, null);
                }
                return dependencyScope6.get(classFactory4.getOrCreateKotlinClass(PermissionChecker2.class), null, null);
            case 6:
                final DependencyScope dependencyScope7 = (DependencyScope) object;
                final ParametersHolder parametersHolder7 = (ParametersHolder) object2;
                Intrinsics.checkNotNullParameter(dependencyScope7, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder7, "it");
                // Only the AuthTokenStore bound under the HttpClientAuth qualifier is wanted here,
                // not an unqualified one.
                return new UserRemoteSource((AuthTokenStore) dependencyScope7.get(Reflection.a.getOrCreateKotlinClass(AuthTokenStore.class), new InstanceQualifier("HttpClientAuth"), null));
            case 7:
                final DependencyScope dependencyScope8 = (DependencyScope) object;
                final ParametersHolder parametersHolder8 = (ParametersHolder) object2;
                Intrinsics.checkNotNullParameter(dependencyScope8, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder8, "it");
                // Several branches below build SettingsStore objects over differently named
                // preference files; this lookup asks only for the one bound under the Language
                // qualifier.
                return new StartupInitializer((SettingsStore) dependencyScope8.get(Reflection.a.getOrCreateKotlinClass(SettingsStore.class), new InstanceQualifier("Language"), null));
            case 8:
                final DependencyScope dependencyScope9 = (DependencyScope) object;
                final ParametersHolder parametersHolder9 = (ParametersHolder) object2;
                Intrinsics.checkNotNullParameter(dependencyScope9, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder9, "it");
                // Configuration.getLocales needs API level 24 or higher. Index 0 is the first
                // locale in the user's list, and it is returned as a Locale.
                return AndroidContexts.androidContext(dependencyScope9).getResources().getConfiguration().getLocales().get(0);
            case 9:
                final DependencyScope dependencyScope10 = (DependencyScope) object;
                final ParametersHolder parametersHolder10 = (ParametersHolder) object2;
                Intrinsics.checkNotNullParameter(dependencyScope10, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parametersHolder10, "it");
                // Every collaborator is resolved by class without a qualifier, so each gets the
                // scope's default binding for its type. The parameter holder supplies nothing here
                // and is only null-checked.
                final ClassReferenceFactory classFactory5 = Reflection.a;
                // The fourteen dependencies in the order of the AccountViewModel constructor.
                final AccountRepository accountRepository = (AccountRepository) dependencyScope10.get(classFactory5.getOrCreateKotlinClass(AccountRepository.class), null, null);
                final RedisProtocol2 menuBuilder = (RedisProtocol2) dependencyScope10.get(classFactory5.getOrCreateKotlinClass(RedisProtocol2.class), null, null);
                final SessionManager sessionManager = (SessionManager) dependencyScope10.get(classFactory5.getOrCreateKotlinClass(SessionManager.class), null, null);
                final com.facebook.login.LoginManager loginManager = (com.facebook.login.LoginManager) dependencyScope10.get(classFactory5.getOrCreateKotlinClass(com.facebook.login.LoginManager.class), null, null);
                final HomeAnalytics analytics = (HomeAnalytics) dependencyScope10.get(classFactory5.getOrCreateKotlinClass(HomeAnalytics.class), null, null);
                final AppNavigator appNavigator = (AppNavigator) dependencyScope10.get(classFactory5.getOrCreateKotlinClass(AppNavigator.class), null, null);
                final PreferencesReader preferencesReader = (PreferencesReader) dependencyScope10.get(classFactory5.getOrCreateKotlinClass(PreferencesReader.class), null, null);
                final PreferencesWriter preferencesWriter = (PreferencesWriter) dependencyScope10.get(classFactory5.getOrCreateKotlinClass(PreferencesWriter.class), null, null);
                final UserSessionStore userSessionStore = (UserSessionStore) dependencyScope10.get(classFactory5.getOrCreateKotlinClass(UserSessionStore.class), null, null);
                final LanguageRepository languageSettings = (LanguageRepository) dependencyScope10.get(classFactory5.getOrCreateKotlinClass(LanguageRepository.class), null, null);
                final LanguageUpdater languageUpdater = (LanguageUpdater) dependencyScope10.get(classFactory5.getOrCreateKotlinClass(LanguageUpdater.class), null, null);
                final LanguagesProvider languagesProvider = (LanguagesProvider) dependencyScope10.get(classFactory5.getOrCreateKotlinClass(LanguagesProvider.class), null, null);
                final UrlProvider urlProvider = (UrlProvider) dependencyScope10.get(classFactory5.getOrCreateKotlinClass(UrlProvider.class), null, null);
                final ReminderListViewModel reminderListViewModel = (ReminderListViewModel) dependencyScope10.get(classFactory5.getOrCreateKotlinClass(ReminderListViewModel.class), null, null);
                return new AccountViewModel(accountRepository, menuBuilder, sessionManager, loginManager, analytics, appNavigator, preferencesReader, preferencesWriter, userSessionStore, languageSettings, languageUpdater, languagesProvider, urlProvider, reminderListViewModel);
            case 10:
                final DependencyScope dependencyScope11 = (DependencyScope) object;
                ParametersHolder parametersHolder11 = (ParametersHolder) object2;
                Intrinsics.checkNotNullParameter(dependencyScope11, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parametersHolder11, "it");
                final ClassReferenceFactory classFactory6 = Reflection.a;
                // The values for CurrentUserProvider and for Function1 are read from
                // parametersHolder11 rather than from the scope. A caller that omits either one
                // hits the exceptions below; the other four collaborators come from the scope.
                final Object userValue = parametersHolder11.b(classFactory6.getOrCreateKotlinClass(CurrentUserProvider.class));
                if (userValue == null) {
                    // A null value stops construction with MissingDependencyException. The message
                    // names the full type, for example No value found for type followed by the
                    // full name of CurrentUserProvider in quotes.
                    throw new MissingDependencyException("No value found for type '" + ClassNameResolver.getFullName(classFactory6.getOrCreateKotlinClass(CurrentUserProvider.class)) + "'");
                }

                final CurrentUserProvider currentUserProvider = (CurrentUserProvider) userValue;
                final ResourceProvider resourceProvider = (ResourceProvider) dependencyScope11.get(classFactory6.getOrCreateKotlinClass(ResourceProvider.class), null, null);
                final NetworkMonitor networkMonitor = (NetworkMonitor) dependencyScope11.get(classFactory6.getOrCreateKotlinClass(NetworkMonitor.class), null, null);
                final Logger2 logger2 = (Logger2) dependencyScope11.get(classFactory6.getOrCreateKotlinClass(Logger2.class), null, null);
                final Navigator navigator = (Navigator) dependencyScope11.get(classFactory6.getOrCreateKotlinClass(Navigator.class), null, null);
                // The key is the raw Function1 class. Generic argument types are erased at run
                // time, so they cannot tell two callbacks apart.
                final Object callbackValue = parametersHolder11.b(classFactory6.getOrCreateKotlinClass(Function1.class));
                if (callbackValue == null) {
                    throw new MissingDependencyException("No value found for type '" + ClassNameResolver.getFullName(classFactory6.getOrCreateKotlinClass(Function1.class)) + "'");
                }

                // The argument order differs from the lookup order: the constructor takes the
                // navigator before the callback and the logger before the network monitor.
                return new ViewModelDeps(currentUserProvider, resourceProvider, navigator, (Function1) callbackValue, logger2, networkMonitor);

                case 11:
                        final DependencyScope dependencyScope12 = (DependencyScope) object;
                        ParametersHolder parametersHolder12 = (ParametersHolder) object2;
                        Intrinsics.checkNotNullParameter(dependencyScope12, "$this$single");
                        Intrinsics.checkNotNullParameter(parametersHolder12, "it");
                        // The default sign-in options with the email scope and an ID token for
                        // this server client id.
                        return new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().requestIdToken("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com").build();
                    case 12:
                        final DependencyScope dependencyScope13 = (DependencyScope) object;
                        ParametersHolder parametersHolder13 = (ParametersHolder) object2;
                        Intrinsics.checkNotNullParameter(dependencyScope13, "$this$factory");
                        Intrinsics.checkNotNullParameter(parametersHolder13, "it");
                        // The Activity is read from parametersHolder13 at position 0, so every
                        // request must pass one. The sign-in options are resolved from the scope.
                        final Activity activity = (Activity) parametersHolder13.a(0, Reflection.a.getOrCreateKotlinClass(Activity.class));
                        GoogleSignInOptions signInOptions = (GoogleSignInOptions) dependencyScope13.get(Reflection.a.getOrCreateKotlinClass(GoogleSignInOptions.class), null, null);
                        // getClient returns a GoogleSignInClient bound to the given activity and
                        // options.
                        return GoogleSignIn.getClient(activity, signInOptions);

                        case 13:
                                final DependencyScope dependencyScope14 = (DependencyScope) object;
                                ParametersHolder parametersHolder14 = (ParametersHolder) object2;
                                Intrinsics.checkNotNullParameter(dependencyScope14, "$this$single");
                                Intrinsics.checkNotNullParameter(parametersHolder14, "it");
                                // Wraps the SharedPreferences bound under the SharedPrefs_Contact
                                // qualifier; case 23 opens a file with that same name.
                                return new SettingsStore((SharedPreferences) dependencyScope14.get(Reflection.a.getOrCreateKotlinClass(SharedPreferences.class), new InstanceQualifier("SharedPrefs_Contact"), null));
                            case 14:
                                    final DependencyScope dependencyScope15 = (DependencyScope) object;
                                    ParametersHolder parametersHolder15 = (ParametersHolder) object2;
                                    Intrinsics.checkNotNullParameter(dependencyScope15, "$this$single");
                                    Intrinsics.checkNotNullParameter(parametersHolder15, "it");
                                    // Opens the SharedPrefs_Language file in private mode; case 16
                                    // asks for SharedPreferences under a qualifier with the same
                                    // name.
                                    return AndroidContexts.androidContext(dependencyScope15).getSharedPreferences("SharedPrefs_Language",0);
                                case 15:
                                        final DependencyScope dependencyScope16 = (DependencyScope) object;
                                        ParametersHolder parametersHolder16 = (ParametersHolder) object2;
                                        Intrinsics.checkNotNullParameter(dependencyScope16, "$this$single");
                                        Intrinsics.checkNotNullParameter(parametersHolder16, "it");
                                        // getPackageInfo is called with flags 0 for this app's own
                                        // package name and declares the checked
                                        // PackageManager.NameNotFoundException; the versionName
                                        // string from the result is returned.
                                        return AndroidContexts.androidContext(dependencyScope16).getPackageManager().getPackageInfo(AndroidContexts.androidContext(dependencyScope16).getPackageName(), 0).versionName;
                                    case 16:
                                            final DependencyScope dependencyScope17 = (DependencyScope) object;
                                            ParametersHolder parametersHolder17 = (ParametersHolder) object2;
                                            Intrinsics.checkNotNullParameter(dependencyScope17, "$this$single");
                                            Intrinsics.checkNotNullParameter(parametersHolder17, "it");
                                            // Built like case 13, but over the preferences bound
                                            // under SharedPrefs_Language.
                                            return new SettingsStore((SharedPreferences) dependencyScope17.get(Reflection.a.getOrCreateKotlinClass(SharedPreferences.class), new InstanceQualifier("SharedPrefs_Language"), null));
                                        case 17:
                                                final DependencyScope dependencyScope18 = (DependencyScope) object;
                                                ParametersHolder parametersHolder18 = (ParametersHolder) object2;
                                                Intrinsics.checkNotNullParameter(dependencyScope18, "$this$single");
                                                Intrinsics.checkNotNullParameter(parametersHolder18, "it");
                                                // versionCode is an int, so String.valueOf turns a
                                                // code of 42 into the String "42".
                                                return String.valueOf(AndroidContexts.androidContext(dependencyScope18).getPackageManager().getPackageInfo(AndroidContexts.androidContext(dependencyScope18).getPackageName(), 0).versionCode);
                                            case 18:
                                                    final DependencyScope dependencyScope19 = (DependencyScope) object;
                                                    ParametersHolder parametersHolder19 = (ParametersHolder) object2;
                                                    Intrinsics.checkNotNullParameter(dependencyScope19, "$this$single");
                                                    Intrinsics.checkNotNullParameter(parametersHolder19, "it");
                                                    // Concatenates the two strings bound under
                                                    // appVersion and appCode. With 1.2.0 and 42, the
                                                    // text ends in exampleMobileApp[1.2.0;42]).
                                                    return ((("Android/Ktor (exampleMobileApp[" + dependencyScope19.get(Reflection.a.getOrCreateKotlinClass(String.class), new InstanceQualifier("appVersion"), null)) + ";") + dependencyScope19.get(Reflection.a.getOrCreateKotlinClass(String.class), new InstanceQualifier("appCode"), null)) + "])";
                                                case 19:
                                                        final DependencyScope dependencyScope20 = (DependencyScope) object;
                                                        ParametersHolder parametersHolder20 = (ParametersHolder) object2;
                                                        Intrinsics.checkNotNullParameter(dependencyScope20, "$this$single");
                                                        Intrinsics.checkNotNullParameter(parametersHolder20, "it");
                                                        // Opens the private SharedPrefs_Filters file; case
                                                        // 20 wraps the preferences bound under that name.
                                                        return AndroidContexts.androidContext(dependencyScope20).getSharedPreferences("SharedPrefs_Filters",0);
                                                    case 20:
                                                            final DependencyScope dependencyScope21 = (DependencyScope) object;
                                                            ParametersHolder parametersHolder21 = (ParametersHolder) object2;
                                                            Intrinsics.checkNotNullParameter(dependencyScope21, "$this$single");
                                                            Intrinsics.checkNotNullParameter(parametersHolder21, "it");
                                                            // The Filters counterpart of cases 13, 16 and 22.
                                                            return new SettingsStore((SharedPreferences) dependencyScope21.get(Reflection.a.getOrCreateKotlinClass(SharedPreferences.class), new InstanceQualifier("SharedPrefs_Filters"), null));
                                                        case 21:
                                                                final DependencyScope dependencyScope22 = (DependencyScope) object;
                                                                ParametersHolder parametersHolder22 = (ParametersHolder) object2;
                                                                Intrinsics.checkNotNullParameter(dependencyScope22, "$this$single");
                                                                Intrinsics.checkNotNullParameter(parametersHolder22, "it");
                                                                // Opens the private SharedPrefs_SaveSearch file,
                                                                // which case 22 matches by name.
                                                                return AndroidContexts.androidContext(dependencyScope22).getSharedPreferences("SharedPrefs_SaveSearch",0);
                                                            case 22:
                                                                    final DependencyScope dependencyScope23 = (DependencyScope) object;
                                                                    ParametersHolder parametersHolder23 = (ParametersHolder) object2;
                                                                    Intrinsics.checkNotNullParameter(dependencyScope23, "$this$single");
                                                                    Intrinsics.checkNotNullParameter(parametersHolder23, "it");
                                                                    // Wraps the preferences bound under
                                                                    // SharedPrefs_SaveSearch.
                                                                    return new SettingsStore((SharedPreferences) dependencyScope23.get(Reflection.a.getOrCreateKotlinClass(SharedPreferences.class), new InstanceQualifier("SharedPrefs_SaveSearch"), null));
                                                                case 23:
                                                                        final DependencyScope dependencyScope24 = (DependencyScope) object;
                                                                        ParametersHolder parametersHolder24 = (ParametersHolder) object2;
                                                                        Intrinsics.checkNotNullParameter(dependencyScope24, "$this$single");
                                                                        Intrinsics.checkNotNullParameter(parametersHolder24, "it");
                                                                        // Opens the private SharedPrefs_Contact file, the
                                                                        // name case 13 asks for.
                                                                        return AndroidContexts.androidContext(dependencyScope24).getSharedPreferences("SharedPrefs_Contact",0);
                                                                    case 24:
                                                                            final DependencyScope dependencyScope25 = (DependencyScope) object;
                                                                            ParametersHolder parametersHolder25 = (ParametersHolder) object2;
                                                                            Intrinsics.checkNotNullParameter(dependencyScope25, "$this$single");
                                                                            Intrinsics.checkNotNullParameter(parametersHolder25, "it");
                                                                            // Returns the same literal String on every call,
                                                                            // without using the scope or the parameters.
                                                                            return "YOUR_API_KEY";
                                                                        case 25:
                                                                                final DependencyScope dependencyScope26 = (DependencyScope) object;
                                                                                ParametersHolder parametersHolder26 = (ParametersHolder) object2;
                                                                                Intrinsics.checkNotNullParameter(dependencyScope26, "$this$single");
                                                                                Intrinsics.checkNotNullParameter(parametersHolder26, "it");
                                                                                // Also a fixed literal String, independent of both
                                                                                // arguments.
                                                                                return "YOUR_SDK_KEY";
                                                                            case 26:
                                                                                    final DependencyScope dependencyScope27 = (DependencyScope) object;
                                                                                    ParametersHolder parametersHolder27 = (ParametersHolder) object2;
                                                                                    Intrinsics.checkNotNullParameter(dependencyScope27, "$this$single");
                                                                                    Intrinsics.checkNotNullParameter(parametersHolder27, "it");
                                                                                    // A Gson with default settings and no custom type
                                                                                    // adapters registered.
                                                                                    return new Gson();
                                                                                case 27:
                                                                                        final DependencyScope dependencyScope28 = (DependencyScope) object;
                                                                                        ParametersHolder parametersHolder28 = (ParametersHolder) object2;
                                                                                        Intrinsics.checkNotNullParameter(dependencyScope28, "$this$single");
                                                                                        Intrinsics.checkNotNullParameter(parametersHolder28, "it");
                                                                                        // JsonSerializer needs no collaborators; case 28
                                                                                        // gets one from the scope instead of constructing
                                                                                        // its own.
                                                                                        return new JsonSerializer();
                                                                                    case 28:
                                                                                            final DependencyScope dependencyScope29 = (DependencyScope) object;
                                                                                            ParametersHolder parametersHolder29 = (ParametersHolder) object2;
                                                                                            Intrinsics.checkNotNullParameter(dependencyScope29, "$this$single");
                                                                                            Intrinsics.checkNotNullParameter(parametersHolder29, "it");
                                                                                            // BuildFlags receives whatever JsonSerializer the
                                                                                            // scope resolves, not a fresh instance made here.
                                                                                            return new BuildFlags((JsonSerializer) dependencyScope29.get(Reflection.a.getOrCreateKotlinClass(JsonSerializer.class), null, null));
        }
        // Any selector outside 0 to 28, such as 29 or -1, ends up here. The arguments are still
        // cast and null-checked, and then false is returned, boxed as Boolean.FALSE.
        final DependencyScope dependencyScope30 = (DependencyScope) object;
        final ParametersHolder parametersHolder30 = (ParametersHolder) object2;
        Intrinsics.checkNotNullParameter(dependencyScope30, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder30, "it");
        return false;
        } catch (Throwable thrown) {
            // Rethrows checked exceptions (package lookups) without wrapping them
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is unchecked and erased, so the original throwable is thrown unchanged. At the
     * call site T is inferred as RuntimeException, so invoke needs no throws clause. The method
     * never returns; its RuntimeException return type only lets the caller write throw in front of
     * the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
