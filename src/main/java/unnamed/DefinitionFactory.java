/*
 * One Function2 class whose kind field, fixed at construction, picks which factory body invoke
 * runs, so each instance serves a single definition. Most kinds treat the two arguments as a
 * DependencyScope and a ParametersHolder. They look up dependencies from the scope by Kotlin
 * class, sometimes with a NamedQualifier or a positional parameter, and return one newly built or
 * shared object. Kind 21 instead treats the arguments as a Composer and an int and returns Unit.
 * Since dependencies come back through scope.get, building one object can set off the scope's
 * other definitions.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DefinitionFactory implements Function2
{
    /**
     * Selects the switch branch in invoke. Any value without its own case, such as 4 or 17, runs
     * the default branch.
     */
    public final int kind;

    /**
     * Does not keep the host, and fixes kind at 21, the Composer branch.
     */
    public DefinitionFactory(final ComposableHost host) {
        this.kind = 21;
    }

    public DefinitionFactory(final int kind) {
        this.kind = kind;
    }

    /**
     * Each branch casts its arguments to the types it expects, so a mismatched pair throws
     * ClassCastException before any object is built.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            default: {
                final DependencyScope scope = (DependencyScope)o;
                final ParametersHolder parametersHolder = (ParametersHolder)o2;
                // Calling getClass on both arguments makes a null scope or null parameters fail
                // with NullPointerException before any lookup.
                scope.getClass();
                parametersHolder.getClass();
                // Reads parameter 0 as a String and places it between the fixed scheme prefix and
                // host suffix, so callers must supply that parameter. For example, "ab" becomes
                // the prefix, then "ab", then the suffix.
                return new BaseUrl(Strings.concat("https://", (String)parametersHolder.elementAt(0, Reflection.factory.getOrCreateKotlinClass(String.class)), ".listings.example/"));
            }
            case 28: {
                final DependencyScope scope = (DependencyScope)o;
                final ParametersHolder parametersHolder = (ParametersHolder)o2;
                scope.getClass();
                parametersHolder.getClass();
                // Returns every StartupTask the scope can supply, as the list from getAll, rather
                // than a single instance.
                return scope.getAll(Reflection.factory.getOrCreateKotlinClass(StartupTask.class));
            }
            case 27: {
                final DependencyScope scope = (DependencyScope)o;
                final ParametersHolder parametersHolder = (ParametersHolder)o2;
                scope.getClass();
                parametersHolder.getClass();
                // Both collaborators are looked up by class alone, with no qualifier and no
                // parameters.
                return new ServiceCoordinator((ContextServices)scope.get(Reflection.factory.getOrCreateKotlinClass(ContextServices.class), null, null), (EventRouter)scope.get(Reflection.factory.getOrCreateKotlinClass(EventRouter.class), null, null));
            }
            case 26: {
                final DependencyScope scope = (DependencyScope)o;
                final ParametersHolder parametersHolder = (ParametersHolder)o2;
                scope.getClass();
                parametersHolder.getClass();
                // The Android context comes from the scope itself, so this works only in a scope
                // that can supply one.
                final Context context = AndroidContexts.androidContext(scope);
                return new ContextServices(context);
            }
            case 25: {
                final DependencyScope scope = (DependencyScope)o;
                final ParametersHolder parametersHolder = (ParametersHolder)o2;
                scope.getClass();
                parametersHolder.getClass();
                // The interceptor gets the scope's single unqualified CookieProvider.
                return new AscCookieInterceptor((CookieProvider)scope.get(Reflection.factory.getOrCreateKotlinClass(CookieProvider.class), null, null));
            }
            case 24: {
                final DependencyScope scope = (DependencyScope)o;
                final ParametersHolder parametersHolder = (ParametersHolder)o2;
                scope.getClass();
                parametersHolder.getClass();
                // Three values share generic types, so the qualifiers tell them apart: userAgent
                // and versionName are Strings, and versionCode is an Integer unboxed through
                // Number.intValue.
                return new ClientInfo((String)scope.get(Reflection.factory.getOrCreateKotlinClass(String.class), new NamedQualifier("userAgent"), null), (String)scope.get(Reflection.factory.getOrCreateKotlinClass(String.class), new NamedQualifier("versionName"), null), ((Number)scope.get(Reflection.factory.getOrCreateKotlinClass(Integer.class), new NamedQualifier("versionCode"), null)).intValue());
            }
            case 23: {
                final DependencyScope scope = (DependencyScope)o;
                final ParametersHolder parametersHolder = (ParametersHolder)o2;
                scope.getClass();
                parametersHolder.getClass();
                // Returns a constant string and never touches the scope.
                return "AndroidApp";
            }
            case 22: {
                final DependencyScope scope = (DependencyScope)o;
                final ParametersHolder parametersHolder = (ParametersHolder)o2;
                scope.getClass();
                parametersHolder.getClass();
                // The signer is looked up under the DefaultRequestSigner class key but passed on
                // as a RequestSigner.
                return new HttpClientFactory((HttpSettings)scope.get(Reflection.factory.getOrCreateKotlinClass(HttpSettings.class), null, null), (RequestSigner)scope.get(Reflection.factory.getOrCreateKotlinClass(DefaultRequestSigner.class), null, null), (ScopeHolder2)scope.get(Reflection.factory.getOrCreateKotlinClass(ScopeHolder2.class), null, null));
            }
            case 21: {
                final Composer composer = (Composer)o;
                // Here the second argument is an int. shouldExecute gets whether its low two bits
                // differ from 2, plus its lowest bit. For example, 2 gives (false, 0) and 3 gives
                // (true, 1).
                if (composer.shouldExecute(((int)o2 & 0x3) != 2, 1 & (int)o2)) {
                    // Opening and at once closing a replace group makes this composable emit
                    // nothing when it runs.
                    composer.startReplaceGroup(-564981202);
                    composer.endReplaceGroup();
                }
                else {
                    // When execution is declined, the composer skips to the end of the current
                    // group.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                final DependencyScope scope = (DependencyScope)o;
                final ParametersHolder parametersHolder = (ParametersHolder)o2;
                scope.getClass();
                parametersHolder.getClass();
                // Opens the preferences file named SHARED_PREFERENCES_DEVICE with mode 0, the
                // private mode.
                return AndroidContexts.androidContext(scope).getSharedPreferences("SHARED_PREFERENCES_DEVICE", 0);
            }
            case 19: {
                final DependencyScope scope = (DependencyScope)o;
                final ParametersHolder parametersHolder = (ParametersHolder)o2;
                scope.getClass();
                parametersHolder.getClass();
                // The qualifier string is the same name that kind 20 uses for its preferences
                // file.
                return new DevicePreferences((SharedPreferences)scope.get(Reflection.factory.getOrCreateKotlinClass(SharedPreferences.class), new NamedQualifier("SHARED_PREFERENCES_DEVICE"), null));
            }
            case 18: {
                final DependencyScope scope = (DependencyScope)o;
                final ParametersHolder parametersHolder = (ParametersHolder)o2;
                scope.getClass();
                parametersHolder.getClass();
                // Needs both DevicePreferences and IdGenerator from the scope.
                return new DeviceIdProvider((DevicePreferences)scope.get(Reflection.factory.getOrCreateKotlinClass(DevicePreferences.class), null, null), (IdGenerator)scope.get(Reflection.factory.getOrCreateKotlinClass(IdGenerator.class), null, null));
            }
            case 16: {
                final DependencyScope scope = (DependencyScope)o;
                final ParametersHolder parametersHolder = (ParametersHolder)o2;
                scope.getClass();
                parametersHolder.getClass();
                // AppVersion is built only from the versionCode integer that ClientInfo also
                // reads.
                return new AppVersion(((Number)scope.get(Reflection.factory.getOrCreateKotlinClass(Integer.class), new NamedQualifier("versionCode"), null)).intValue());
            }
            case 15: {
                final DependencyScope scope = (DependencyScope)o;
                final ParametersHolder parametersHolder = (ParametersHolder)o2;
                scope.getClass();
                parametersHolder.getClass();
                // Returns the same shared instance on every call instead of building one.
                return BuildDefaults.INSTANCE;
            }
            case 14: {
                final DependencyScope scope = (DependencyScope)o;
                final ParametersHolder parametersHolder = (ParametersHolder)o2;
                scope.getClass();
                parametersHolder.getClass();
                // The first three values come from the scope, but the session preferences file is
                // opened straight from the Android context, not resolved as a dependency.
                return new SessionStore2((CookieCache)scope.get(Reflection.factory.getOrCreateKotlinClass(CookieCache.class), null, null), (CookieConfig)scope.get(Reflection.factory.getOrCreateKotlinClass(CookieConfig.class), null, null), (String)scope.get(Reflection.factory.getOrCreateKotlinClass(String.class), new NamedQualifier("COOKIE_DOMAIN"), null), AndroidContexts.androidContext(scope).getSharedPreferences("SHARED_PREFERENCES_SESSION", 0));
            }
            case 13: {
                final DependencyScope scope = (DependencyScope)o;
                final ParametersHolder parametersHolder = (ParametersHolder)o2;
                scope.getClass();
                parametersHolder.getClass();
                return new ConfigReader((ConfigProvider)scope.get(Reflection.factory.getOrCreateKotlinClass(ConfigProvider.class), null, null));
            }
            case 12: {
                final DependencyScope scope = (DependencyScope)o;
                final ParametersHolder parametersHolder = (ParametersHolder)o2;
                scope.getClass();
                parametersHolder.getClass();
                return new DeviceRepository((DeviceIdProvider)scope.get(Reflection.factory.getOrCreateKotlinClass(DeviceIdProvider.class), null, null));
            }
            case 11: {
                final DependencyScope scope = (DependencyScope)o;
                final ParametersHolder parametersHolder = (ParametersHolder)o2;
                scope.getClass();
                parametersHolder.getClass();
                return new ConfigProvider((SessionStore2)scope.get(Reflection.factory.getOrCreateKotlinClass(SessionStore2.class), null, null));
            }
            case 10: {
                final DependencyScope scope = (DependencyScope)o;
                final ParametersHolder parametersHolder = (ParametersHolder)o2;
                scope.getClass();
                parametersHolder.getClass();
                // Has no dependencies, so each call builds a fresh instance.
                return new CookieCache();
            }
            case 9: {
                final DependencyScope scope = (DependencyScope)o;
                final ParametersHolder parametersHolder = (ParametersHolder)o2;
                scope.getClass();
                parametersHolder.getClass();
                return new DeviceInfoProvider((DeviceRepository)scope.get(Reflection.factory.getOrCreateKotlinClass(DeviceRepository.class), null, null), (DeepLinkRegistry)scope.get(Reflection.factory.getOrCreateKotlinClass(DeepLinkRegistry.class), null, null), (AppVersion)scope.get(Reflection.factory.getOrCreateKotlinClass(AppVersion.class), null, null));
            }
            case 8: {
                final DependencyScope scope = (DependencyScope)o;
                final ParametersHolder parametersHolder = (ParametersHolder)o2;
                scope.getClass();
                parametersHolder.getClass();
                // Each call builds a fresh set of dispatchers with no lookups.
                return new CoroutineDispatchers();
            }
            case 7: {
                final DependencyScope scope = (DependencyScope)o;
                final ParametersHolder parametersHolder = (ParametersHolder)o2;
                scope.getClass();
                parametersHolder.getClass();
                // Each call builds a fresh IdGenerator with no lookups.
                return new IdGenerator();
            }
            case 6: {
                final DependencyScope scope = (DependencyScope)o;
                final ParametersHolder parametersHolder = (ParametersHolder)o2;
                scope.getClass();
                parametersHolder.getClass();
                // The Activity must be passed as parameter 0; only the bus and the router come
                // from the scope.
                return new ActivityLauncher((Activity)parametersHolder.elementAt(0, Reflection.factory.getOrCreateKotlinClass(Activity.class)), (ActivityResultBus)scope.get(Reflection.factory.getOrCreateKotlinClass(ActivityResultBus.class), null, null), (ScreenRouter)scope.get(Reflection.factory.getOrCreateKotlinClass(ScreenRouter.class), null, null));
            }
            case 5: {
                final DependencyScope scope = (DependencyScope)o;
                final ParametersHolder parametersHolder = (ParametersHolder)o2;
                scope.getClass();
                parametersHolder.getClass();
                // Parameter 0 must be an ActivityLauncher. Every other value is resolved by class
                // alone.
                final ActivityLauncher activityLauncher = (ActivityLauncher)parametersHolder.elementAt(0, Reflection.factory.getOrCreateKotlinClass(ActivityLauncher.class));
                final SearchRepository searchRepository = (SearchRepository)scope.get(Reflection.factory.getOrCreateKotlinClass(SearchRepository.class), null, null);
                final PageRepository pageRepository = (PageRepository)scope.get(Reflection.factory.getOrCreateKotlinClass(PageRepository.class), null, null);
                final SessionTokenProvider sessionTokenProvider = (SessionTokenProvider)scope.get(Reflection.factory.getOrCreateKotlinClass(SessionTokenProvider.class), null, null);
                final SearchSource searchSource = (SearchSource)scope.get(Reflection.factory.getOrCreateKotlinClass(SearchSource.class), null, null);
                final PageAnalytics pageAnalytics = (PageAnalytics)scope.get(Reflection.factory.getOrCreateKotlinClass(PageAnalytics.class), null, null);
                final ListingLoader listingLoader = (ListingLoader)scope.get(Reflection.factory.getOrCreateKotlinClass(ListingLoader.class), null, null);
                final SessionInfo sessionInfo = (SessionInfo)scope.get(Reflection.factory.getOrCreateKotlinClass(SessionInfo.class), null, null);
                final AdPhoneCallTracker adPhoneCallTracker = (AdPhoneCallTracker)scope.get(Reflection.factory.getOrCreateKotlinClass(AdPhoneCallTracker.class), null, null);
                final PageTracker pageTracker = (PageTracker)scope.get(Reflection.factory.getOrCreateKotlinClass(PageTracker.class), null, null);
                final TaskScheduler taskScheduler = (TaskScheduler)scope.get(Reflection.factory.getOrCreateKotlinClass(TaskScheduler.class), null, null);
                final PageSettings pageSettings = (PageSettings)scope.get(Reflection.factory.getOrCreateKotlinClass(PageSettings.class), null, null);
                final MessagingService messagingService = (MessagingService)scope.get(Reflection.factory.getOrCreateKotlinClass(MessagingService.class), null, null);
                // The argument order differs from the order the values are resolved above; it must
                // follow ContactViewModel's constructor, which starts with taskScheduler.
                return new ContactViewModel(taskScheduler, searchRepository, pageRepository, sessionTokenProvider, searchSource, pageTracker, activityLauncher, pageAnalytics, listingLoader, sessionInfo, adPhoneCallTracker, pageSettings, messagingService);
            }
            case 3: {
                final DependencyScope scope = (DependencyScope)o;
                final ParametersHolder parametersHolder = (ParametersHolder)o2;
                scope.getClass();
                parametersHolder.getClass();
                final Context context = AndroidContexts.androidContext(scope);
                // Wraps the scope's Android context.
                return new AppContextHolder(context);
            }
            case 2: {
                final DependencyScope scope = (DependencyScope)o;
                final ParametersHolder parametersHolder = (ParametersHolder)o2;
                scope.getClass();
                parametersHolder.getClass();
                // Uses the raw List type with the taggingPlanTrackers qualifier, so the element
                // type is not checked here.
                return new TrackerGroup((List)scope.get(Reflection.factory.getOrCreateKotlinClass(List.class), new NamedQualifier("taggingPlanTrackers"), null));
            }
            case 1: {
                final DependencyScope scope = (DependencyScope)o;
                final ParametersHolder parametersHolder = (ParametersHolder)o2;
                scope.getClass();
                parametersHolder.getClass();
                final NamedQualifier qualifier = new NamedQualifier("API_NON_AUTHENTICATED");
                // The client holder is resolved under the API_NON_AUTHENTICATED qualifier with
                // "api" as its parameter, then asked for a
                // SecurityApi.
                return new SecurityService((SecurityApi)ApiClientHolder.create((ApiClientHolder)scope.resolve(Reflection.factory.getOrCreateKotlinClass(ApiClientHolder.class), qualifier, ParameterLists.parametersOf("api")), SecurityApi.class));
            }
            case 0: {
                final DependencyScope scope = (DependencyScope)o;
                final ParametersHolder parametersHolder = (ParametersHolder)o2;
                scope.getClass();
                parametersHolder.getClass();
                // Mixes single lookups with two getAll lists, for StreamController and
                // AnalyticsHook. EmptyQualifier.INSTANCE is passed as the fourth argument instead
                // of being resolved.
                return new SegmentConfig((AnalyticsConfig)scope.get(Reflection.factory.getOrCreateKotlinClass(AnalyticsConfig.class), null, null), (Integration)scope.get(Reflection.factory.getOrCreateKotlinClass(Integration.class), null, null), scope.getAll(Reflection.factory.getOrCreateKotlinClass(StreamController.class)), EmptyQualifier.INSTANCE, (ConsentManager2)scope.get(Reflection.factory.getOrCreateKotlinClass(ConsentManager2.class), null, null), (Destination)scope.get(Reflection.factory.getOrCreateKotlinClass(Destination.class), null, null), scope.getAll(Reflection.factory.getOrCreateKotlinClass(AnalyticsHook.class)));
            }
        }
    }
}
