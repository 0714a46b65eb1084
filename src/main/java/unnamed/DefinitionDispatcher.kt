/*
 * Turns one integer kind, fixed at construction, into a two-argument function that Koin-style
 * module code can register as a definition. The invoke method picks a branch by kind and returns
 * that branch's last expression. Most branches cast the first argument to a DependencyScope and
 * the second to a ParametersHolder, resolve collaborators through get, getOrNull or
 * getWithParameters, and construct a new object from them; a few return an object without reading
 * either argument. Kind 8 instead runs a Compose composable body against a Composer and returns
 * Unit. Apart from kind, nothing is stored, so each call resolves its collaborators from the scope
 * it is handed.
 */
package unnamed

import android.content.Context
import com.google.gson.Gson
import java.util.Locale
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.background
import androidx.compose.ui.graphics.Brush
import org.koin.core.parameter.ParametersHolder

// Each kind either builds one dependency from the scope and its parameters or renders one composable.
class DefinitionDispatcher(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {

    // The first argument is ignored; only the kind is kept.
    constructor(unused: Int, kind: Int) : this(kind)

    /**
     * Kind 8 expects a Composer as p1 and an Int of change flags as p2 (26 to 28, which did too,
     * are kept out of the build with the composables that they show). The other kinds expect a DependencyScope and ParametersHolder. Kinds 6, 7, 19, 23 and 25 ignore
     * both arguments. A mismatched argument fails with a ClassCastException at the first cast.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The when is an expression, so whichever branch matches supplies invoke's return value
        // directly; there is no shared exit path or post-processing.
        return when (kind) {
            0 -> {
                val scope = p1 as DependencyScope
                // The cookie interceptor is always first, and every HeaderInterceptor the scope
                // knows follows it. If getAll returns an empty list, the result holds only the
                // cookie interceptor.
                EventListFactory.listOfSingle(scope.get(AscCookieInterceptor::class, null, null)) +
                    scope.getAll(HeaderInterceptor::class)
            }
            1 -> {
                val scope = p1 as DependencyScope
                // Parameter 0 is cast to a nullable String, so a caller may pass null. The value
                // is not used here; it is wrapped in a fresh parameter list for the
                // RetrofitBuilder lookup.
                val params = p2 as ParametersHolder
                // Kinds 1, 2 and 3 assemble the same seven-argument ApiClientHolder and differ
                // only in two qualifiers. Kind 1 uses the RxCallAdapterFactory adapter with
                // non-authenticated interceptors. OptionalSettings comes from getOrNull, so the
                // holder must cope with a null last argument.
                ApiClientHolder(
                    scope.getWithParameters(
                        RetrofitBuilder::class,
                        ParameterLists.parametersOf(params.elementAt(0, String::class) as String?),
                        null
                    ) as RetrofitBuilder,
                    scope.get(HttpClientProvider::class, null, null) as HttpClientProvider,
                    scope.get(ConverterFactory::class, null, null) as ConverterFactory,
                    scope.get(ApiCallAdapter::class, InstanceQualifier("RxCallAdapterFactory"), null) as ApiCallAdapter,
                    scope.get(ClientConfig::class, null, null) as ClientConfig,
                    scope.get(List::class, InstanceQualifier("nonAuthenticatedInterceptors"), null) as List<*>,
                    scope.getOrNull(OptionalSettings::class, null) as OptionalSettings?
                )
            }
            2 -> {
                val scope = p1 as DependencyScope
                val params = p2 as ParametersHolder
                // Kind 2 is the same as kind 1 except that it requests the ApiCallAdapter named
                // CallAdapterFactory instead of the Rx one.
                ApiClientHolder(
                    scope.getWithParameters(
                        RetrofitBuilder::class,
                        ParameterLists.parametersOf(params.elementAt(0, String::class) as String?),
                        null
                    ) as RetrofitBuilder,
                    scope.get(HttpClientProvider::class, null, null) as HttpClientProvider,
                    scope.get(ConverterFactory::class, null, null) as ConverterFactory,
                    scope.get(ApiCallAdapter::class, InstanceQualifier("CallAdapterFactory"), null) as ApiCallAdapter,
                    scope.get(ClientConfig::class, null, null) as ClientConfig,
                    scope.get(List::class, InstanceQualifier("nonAuthenticatedInterceptors"), null) as List<*>,
                    scope.getOrNull(OptionalSettings::class, null) as OptionalSettings?
                )
            }
            3 -> {
                val scope = p1 as DependencyScope
                val params = p2 as ParametersHolder
                // Kind 3 keeps kind 2's CallAdapterFactory adapter but takes the List qualified as
                // authenticatedInterceptors. It is the only one of the three ApiClientHolder kinds
                // that receives authenticated interceptors.
                ApiClientHolder(
                    scope.getWithParameters(
                        RetrofitBuilder::class,
                        ParameterLists.parametersOf(params.elementAt(0, String::class) as String?),
                        null
                    ) as RetrofitBuilder,
                    scope.get(HttpClientProvider::class, null, null) as HttpClientProvider,
                    scope.get(ConverterFactory::class, null, null) as ConverterFactory,
                    scope.get(ApiCallAdapter::class, InstanceQualifier("CallAdapterFactory"), null) as ApiCallAdapter,
                    scope.get(ClientConfig::class, null, null) as ClientConfig,
                    scope.get(List::class, InstanceQualifier("authenticatedInterceptors"), null) as List<*>,
                    scope.getOrNull(OptionalSettings::class, null) as OptionalSettings?
                )
            }
            4 -> {
                val scope = p1 as DependencyScope
                val qualifier = InstanceQualifier("API_NON_AUTHENTICATED_RX")
                // The literal "api" becomes parameter 0 of whichever ApiClientHolder definition is
                // registered under API_NON_AUTHENTICATED_RX. Kinds 1 to 3 read that position as
                // the String they forward to RetrofitBuilder.
                scope.getWithParameters(ApiClientHolder::class, ParameterLists.parametersOf("api"), qualifier) as ApiClientHolder
            }
            5 -> {
                val scope = p1 as DependencyScope
                val qualifier = InstanceQualifier("API_NON_AUTHENTICATED_RX")
                // Kind 5 performs the same qualified lookup with the same "api" parameter, so it
                // resolves the same registered definition as kind 4.
                scope.getWithParameters(ApiClientHolder::class, ParameterLists.parametersOf("api"), qualifier) as ApiClientHolder
            }
            // A new default Gson is built on every call, so no serializer configuration is shared
            // with other Gson instances.
            6 -> GsonConverter(Gson())
            7 -> AppScheduler(1)
            8 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // Bit 0 of changed is passed as the first flag. The second flag is false only when
                // the low two bits equal 2. For example, changed = 2 gives (2 and 3) == 2, so the
                // flag is false; changed = 0 or 1 makes it true. When shouldExecute returns false,
                // the whole body is skipped.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val fillModifier = Modifier.fillMaxWidth()
                    // The box's measure policy aligns children to the top start by default. The
                    // spacer below overrides this for itself with its own align modifier.
                    val measurePolicy = BoxLayout.measurePolicy(Alignment.TopStart, false)
                    // The hash is captured before the node is started, so it identifies this call
                    // site's position in the composition. It is written to the node only when it
                    // is new or differs.
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentLocalMap()
                    // The full-width modifier is materialized against the composer before the node
                    // opens, so composition locals it reads come from the current position.
                    val modifier = ModifierMaterializer.materialize(composer, fillModifier)
                    val factory = UiNodeSetters.constructor
                    // This opens a node group that must be closed by end(true) after the child is
                    // emitted. Skipping the close would leave the composer's group stack
                    // unbalanced for every later sibling.
                    composer.startReusableNode()

                    // On the first composition the node is created from the constructor factory.
                    // On recomposition the existing node is reused, and only the setters below
                    // touch it.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }

                    // The measure policy and then the resolved locals are handed to
                    // Utils.updateOnce, each with the matching node setter. This repeats for every
                    // pass that reaches here.
                    Utils.updateOnce(composer, measurePolicy, UiNodeSetters.setMeasurePolicy)
                    Utils.updateOnce(composer, localMap, UiNodeSetters.setResolvedLocals)
                    val setCompositeKeyHash = UiNodeSetters.setCompositeKeyHash

                    // The key hash is written on insertion, or when the remembered value no longer
                    // equals the current hash. An unchanged hash therefore does not trigger the
                    // setter again.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeUpdater.applyKeyHash(
                            keyHash,
                            composer,
                            keyHash,
                            setCompositeKeyHash
                        )
                    }

                    // The materialized modifier is applied last, after the policy, locals and key
                    // hash are in place on the node.
                    Utils.updateOnce(composer, modifier, UiNodeSetters.setModifier)

                                        // The box scope supplies align, which is only callable
                                        // inside that receiver; the with block below uses it to
                                        // pin the spacer.
                                        val col = BoxLayout.scope
                    val horizontal = Alignment.BottomCenter
                    // The spacer sits at the bottom centre of the full-width box and is fixed at
                    // 80 dp tall.
                    val baseMod = with(col) { Modifier.align(horizontal) }.height(80.dp).fillMaxWidth()

                    // There are two colour stops: the default colour at 0.3 and the theme base
                    // colour at 30% alpha at 1.0. In the 80 dp strip, the 0.3 stop falls 24 dp
                    // from the top. Above that point the first colour holds; below it the colour
                    // blends toward the faded theme colour at the bottom edge.
                    val colors = arrayOf(
                        Pair(0.3f, ColorValue(ColorValue.defaultColor)),
                        Pair(
                            1.0f,
                            ColorValue(ColorValue.withAlpha(0.3f, (composer.consume(ThemeLocals.colors) as ThemeColors).baseColor))
                        )
                    )

                    // The gradient is attached after the height, so it paints the whole 80 dp
                    // strip.
                    val gradientMod = baseMod.background(Brush.verticalGradient(*colors))
                    val spacerModifier = gradientMod.fillMaxWidth()
                    // Padding comes after the background in the chain. It insets only what follows
                    // it and does not shrink the painted gradient.
                    val paddingMod = spacerModifier.padding(horizontal = 8.dp, vertical = 16.dp)

                    // The spacer is the only child emitted inside the box node opened above.
                    Spacers.spacer(composer, paddingMod)
                    composer.end(true)
                } else {
                    // When execution is not required, the previously emitted box and spacer are
                    // kept as they are and none of the modifiers above are rebuilt.
                    composer.skipToGroupEnd()
                }
                // Unit is returned because this kind renders UI rather than producing a
                // dependency.
                Unit
            }
            9 -> {
                val scope = p1 as DependencyScope
                val params = p2 as ParametersHolder
                // Parameter 0 must be a Context; the messaging config and service come from the
                // scope.
                PushManager(
                    params.elementAt(0, Context::class) as Context,
                    scope.get(MessageConfig::class, null, null) as MessageConfig,
                    scope.get(MessagingService::class, null, null) as MessagingService
                )
            }
            // Parameter 0 is the activity's Context, at the position that kind 9 reads too.
            10 -> {
                val scope = p1 as DependencyScope
                val params = p2 as ParametersHolder
                val context = params.elementAt(0, Context::class) as Context
                // The presenter is built only from scope lookups. The six collaborators are passed
                // in the order they are fetched.
                ContactPresenter(
                    scope.get(ContactDependencies::class, null, null) as ContactDependencies,
                    scope.get(ContactRepository::class, null, null) as ContactRepository,
                    scope.get(SessionInfo::class, null, null) as SessionInfo,
                    scope.get(IdProvider::class, null, null) as IdProvider,
                    scope.get(ContactApiHolder::class, null, null) as ContactApiHolder,
                    scope.get(ContactScope::class, null, null) as ContactScope
                )
            }
            11 -> {
                val scope = p1 as DependencyScope
                val params = p2 as ParametersHolder
                // The caller must supply a Context at position 0 and the ContactRequest at
                // position 1.
                val context = params.elementAt(0, Context::class) as Context
                val request = params.elementAt(1, ContactRequest::class) as ContactRequest
                val contactDatabase = scope.get(ContactDatabase::class, null, null) as ContactDatabase
                val contactCache = scope.get(ContactCache::class, null, null) as ContactCache
                val contactsSyncer = scope.get(ContactsSyncer::class, null, null) as ContactsSyncer
                val trackingUseCase = scope.get(TrackingUseCase::class, null, null) as TrackingUseCase
                val searchResultsCache = scope.get(SearchResultsCache::class, null, null) as SearchResultsCache
                val notificationChannelSetup = scope.get(NotificationChannelSetup::class, null, null) as NotificationChannelSetup
                // The Context is re-wrapped as parameter 0 of the AppCookieManager lookup, which
                // is where kind 18 reads it.
                val cookieManager = scope.getWithParameters(AppCookieManager::class, ParameterLists.parametersOf(context), null) as AppCookieManager
                val analyticsTracker = scope.get(AnalyticsTracker2::class, null, null) as AnalyticsTracker2
                val searchFilters = scope.get(SearchFilters::class, null, null) as SearchFilters
                val screenConfig = scope.get(ScreenConfig::class, null, null) as ScreenConfig
                val searchBuilder = scope.get(SearchBuilder::class, null, null) as SearchBuilder
                val sessionInfo = scope.get(SessionInfo::class, null, null) as SessionInfo
                val favoriteRepository = scope.get(FavoriteRepository::class, null, null) as FavoriteRepository
                val favoriteCollectionRepository = scope.get(FavoriteCollectionRepository::class, null, null) as FavoriteCollectionRepository
                val favoriteAnalytics = scope.get(FavoriteAnalytics::class, null, null) as FavoriteAnalytics
                val taskScheduler = scope.get(TaskScheduler::class, null, null) as TaskScheduler
                val accountRepository = scope.get(AccountRepository::class, null, null) as AccountRepository
                val deepLinkSettings = scope.get(DeepLinkSettings::class, null, null) as DeepLinkSettings
                val sessionTokenProvider = scope.get(SessionTokenProvider::class, null, null) as SessionTokenProvider
                val searchSource = scope.get(SearchSource::class, null, null) as SearchSource
                val searchRepository = scope.get(SearchRepository::class, null, null) as SearchRepository
                val ownedContext = scope.get(OwnedContext::class, null, null) as OwnedContext
                val messagingService = scope.get(MessagingService::class, null, null) as MessagingService
                val namedArguments = scope.get(NamedArgumentsType::class, null, null) as NamedArgumentsType
                // The argument order follows the SearchResultsViewModel constructor, not the order of
                // the lookups above. For example, searchRepository is passed fourth although it is
                // fetched late. The lookup order only decides when each dependency is created.
                SearchResultsViewModel(
                    contactDatabase,
                    contactCache,
                    contactsSyncer,
                    searchRepository,
                    trackingUseCase,
                    searchResultsCache,
                    notificationChannelSetup,
                    cookieManager,
                    request,
                    analyticsTracker,
                    searchFilters,
                    taskScheduler,
                    screenConfig,
                    searchBuilder,
                    searchSource,
                    sessionTokenProvider,
                    favoriteRepository,
                    favoriteCollectionRepository,
                    favoriteAnalytics,
                    accountRepository,
                    sessionInfo,
                    deepLinkSettings,
                    ownedContext,
                    messagingService,
                    namedArguments
                )
            }
            12 -> {
                val scope = p1 as DependencyScope
                val locale = scope.get(Locale::class, null, null) as Locale
                val propertyMapper = scope.get(PropertyMapper::class, null, null) as PropertyMapper
                val sessionInfo = scope.get(SessionInfo::class, null, null) as SessionInfo
                val searchResultsCache = scope.get(SearchResultsCache::class, null, null) as SearchResultsCache
                val adsUseCase = scope.get(AdsUseCase::class, null, null) as AdsUseCase
                // Session info is passed before the property mapper, unlike the lookup order. When
                // changing the constructor, match its parameter list rather than the order of the
                // fetches.
                TrackingUseCase(
                    locale,
                    sessionInfo,
                    propertyMapper,
                    adsUseCase,
                    searchResultsCache
                )
            }
            13 -> {
                val scope = p1 as DependencyScope
                // This is the PropertyMapper that kinds 12, 15 and 16 request from the scope,
                // built from locale, session info and the ads use case.
                PropertyMapper(
                    scope.get(Locale::class, null, null) as Locale,
                    scope.get(SessionInfo::class, null, null) as SessionInfo,
                    scope.get(AdsUseCase::class, null, null) as AdsUseCase
                )
            }
            14 -> {
                // The scope argument is not read here; everything comes from three positional
                // parameters.
                val params = p2 as ParametersHolder
                ListingItemsLoader(
                    params.elementAt(0, ListingItemsSource::class) as ListingItemsSource,
                    params.elementAt(1, Mapper::class) as Mapper,
                    params.elementAt(2, Function1::class) as Function1<*, *>?
                )
            }
            15 -> {
                val scope = p1 as DependencyScope
                val params = p2 as ParametersHolder
                // Only position 1 is read, so the caller's DetailArguments must be the second
                // parameter even though nothing is taken from position 0.
                val detailArguments = params.elementAt(1, DetailArguments::class) as DetailArguments
                val detailRepository = scope.get(DetailRepository::class, null, null) as DetailRepository
                val photoCache = scope.get(PhotoCache::class, null, null) as PhotoCache
                val photoLoader = scope.get(PhotoLoader::class, null, null) as PhotoLoader
                val propertyMapper = scope.get(PropertyMapper::class, null, null) as PropertyMapper
                val screenConfig = scope.get(ScreenConfig::class, null, null) as ScreenConfig
                val searchBuilder = scope.get(SearchBuilder::class, null, null) as SearchBuilder
                val favoriteRepository = scope.get(FavoriteRepository::class, null, null) as FavoriteRepository
                val favoriteCollectionRepository = scope.get(FavoriteCollectionRepository::class, null, null) as FavoriteCollectionRepository
                val searchFilterStore = scope.get(SearchFilterStore::class, null, null) as SearchFilterStore
                val notesRepository = scope.get(NotesRepository::class, null, null) as NotesRepository
                val accountRepository = scope.get(AccountRepository2::class, null, null) as AccountRepository2
                val searchRepository = scope.get(SearchRepository::class, null, null) as SearchRepository
                val sessionInfo = scope.get(SessionInfo::class, null, null) as SessionInfo
                val adEventTracker = scope.get(AdEventTracker::class, null, null) as AdEventTracker
                val ownedCache = scope.get(OwnedCache::class, null, null) as OwnedCache
                val queryStore = scope.get(QueryStore::class, null, null) as QueryStore
                val taskScheduler = scope.get(TaskScheduler::class, null, null) as TaskScheduler
                val appConfig = scope.get(AppConfig::class, null, null) as AppConfig
                val historyStore = scope.get(HistoryStore::class, null, null) as HistoryStore
                val messagingService = scope.get(MessagingService::class, null, null) as MessagingService
                // The view model takes photoLoader before photoCache and queryStore before
                // ownedCache. Both pairs were fetched the other way round, so keep the
                // constructor's order when editing.
                PropertyDetailViewModel(
                    detailRepository,
                    photoLoader,
                    photoCache,
                    propertyMapper,
                    screenConfig,
                    searchBuilder,
                    favoriteRepository,
                    favoriteCollectionRepository,
                    searchFilterStore,
                    notesRepository,
                    accountRepository,
                    searchRepository,
                    detailArguments,
                    sessionInfo,
                    adEventTracker,
                    queryStore,
                    ownedCache,
                    taskScheduler,
                    appConfig,
                    historyStore,
                    messagingService
                )
            }
            16 -> {
                val scope = p1 as DependencyScope
                // The gallery view model needs only three collaborators: the ad event tracker, the
                // detail repository and the property mapper.
                PropertyImageGalleryViewModel(
                    scope.get(AdEventTracker::class, null, null) as AdEventTracker,
                    scope.get(DetailRepository::class, null, null) as DetailRepository,
                    scope.get(PropertyMapper::class, null, null) as PropertyMapper
                )
            }
            17 -> {
                val scope = p1 as DependencyScope
                val params = p2 as ParametersHolder
                // The navigation callback comes from the caller at position 0, and the network
                // service comes from the scope.
                NavigationHandler(
                    params.elementAt(0, NavigationCallback::class) as NavigationCallback,
                    scope.get(NetworkService::class, null, null) as NetworkService
                )
            }
            18 -> {
                val scope = p1 as DependencyScope
                val params = p2 as ParametersHolder
                // Parameter 0 must be a Context. Kinds 11 and the fallback branch both forward one
                // through getWithParameters for this lookup.
                AppCookieManager(
                    params.elementAt(0, Context::class) as Context,
                    scope.get(ThemeConfig::class, null, null) as ThemeConfig,
                    scope.get(PermissionChecker::class, null, null) as PermissionChecker
                )
            }
            // A new instance is created on each call, without touching the scope or parameters.
            19 -> NoOpImplementation()
            20 -> {
                val scope = p1 as DependencyScope
                // The parser is built from analytics config and an error reporter, both resolved
                // unqualified.
                UrlParser(
                    scope.get(AnalyticsConfig::class, null, null) as AnalyticsConfig,
                    scope.get(ErrorReporter::class, null, null) as ErrorReporter
                )
            }
            21 -> {
                val scope = p1 as DependencyScope
                // The Android context comes from the scope itself rather than from the parameters.
                val context = AndroidContexts.androidContext(scope)
                val key = scope.get(String::class, InstanceQualifier("optimizelyKey"), null) as String
                // The flag is looked up by the boxed java.lang.Boolean class, which is the key the
                // qualified definition has to be registered under. It is then unboxed to a Kotlin
                // Boolean for the config.
                val isDebugBuild = scope.get(java.lang.Boolean::class, InstanceQualifier("isDebugBuild"), null) as Boolean
                val config = OptimizelyConfig(key, isDebugBuild)
                // The starter receives the context, a config built from the qualified key and
                // debug flag, and the consent manager that kinds 22 and 24 also request.
                OptimizelyStarter(context, config, scope.get(ConsentManager2::class, null, null) as ConsentManager2)
            }
            22 -> {
                val scope = p1 as DependencyScope
                val context = AndroidContexts.androidContext(scope)
                // The SDK key is the String registered under the appsFlyerKey qualifier.
                val config = AppsFlyerConfig(scope.get(String::class, InstanceQualifier("appsFlyerKey"), null) as String)
                val consent = scope.get(ConsentManager2::class, null, null) as ConsentManager2

                val context2 = AndroidContexts.androidContext(scope)
                // The listener gets its own context lookup from the same scope.
                val listener = AppsFlyerListener(context2, 0)

                val sdk = AppsFlyerSdk(context, config, consent, listener)
                val init = ServiceInitializer(scope, 7)
                val launcher = Launcher(sdk, init, null, 7)
                // The launcher runs in the SDK's own coroutine scope. This call returns without
                // waiting for it, so the SDK is handed back while that work may still be running.
                CoroutineBuilders.launch(sdk.coroutineScope, null, null, launcher, 3)
                sdk
            }
            // The same shared instance is returned on every call, with neither argument read.
            23 -> Destination.INSTANCE
            24 -> {
                val scope = p1 as DependencyScope
                // The session provider depends only on the consent manager.
                SessionProvider(scope.get(ConsentManager2::class, null, null) as ConsentManager2)
            }
            // Like kind 23, this returns the shared INSTANCE on each call.
            25 -> EmptyBindings.INSTANCE
            else -> {
                // Every kind outside 0 to 25 lands here and builds a ListingViewModel. A wrong
                // kind therefore surfaces as a cast or resolution failure rather than a missing
                // branch.
                val scope = p1 as DependencyScope
                val params = p2 as ParametersHolder
                // Parameter 0 must be a Context. It is not used directly; it is forwarded to the
                // two parameterised lookups below.
                val context = params.elementAt(0, Context::class) as Context
                val configService = scope.get(ConfigService::class, null, null) as ConfigService
                val configReader = scope.get(ConfigReader::class, null, null) as ConfigReader
                val tracker = scope.get(Tracker::class, null, null) as Tracker
                val uriBuilder = scope.get(UriBuilder::class, null, null) as UriBuilder
                val listingCache = scope.get(ListingCache::class, null, null) as ListingCache
                val listingStore = scope.get(ListingStore::class, null, null) as ListingStore
                val listingFetcher = scope.get(ListingFetcher::class, null, null) as ListingFetcher
                val listingQueue = scope.get(ListingQueue::class, null, null) as ListingQueue
                val suggestionItemMapper = scope.get(SuggestionItemMapper::class, null, null) as SuggestionItemMapper
                // The submitter is resolved with the Context as its parameter 0. Its
                // unparameterised namesake ListingSubmitter is fetched separately on the next
                // line.
                val listingsSubmitter = scope.getWithParameters(ListingsSubmitter::class, ParameterLists.parametersOf(context), null) as ListingsSubmitter
                val listingSubmitter = scope.get(ListingSubmitter::class, null, null) as ListingSubmitter
                val notificationChannelSetup = scope.get(NotificationChannelSetup::class, null, null) as NotificationChannelSetup
                // As in kind 11, the Context is forwarded so that kind 18's AppCookieManager
                // definition can read it at position 0.
                val cookieManager = scope.getWithParameters(AppCookieManager::class, ParameterLists.parametersOf(context), null) as AppCookieManager
                val userService = scope.get(UserService::class, null, null) as UserService
                val saveLastSearchUseCase = scope.get(SaveLastSearchUseCase::class, null, null) as SaveLastSearchUseCase
                val notificationStore = scope.get(NotificationStore::class, null, null) as NotificationStore
                val featureModule = scope.get(FeatureModule::class, null, null) as FeatureModule
                val featureModuleTwo = scope.get(FeatureModuleTwo::class, null, null) as FeatureModuleTwo
                val pollRepository = scope.get(PollRepository::class, null, null) as PollRepository
                val taskScheduler = scope.get(TaskScheduler::class, null, null) as TaskScheduler
                val appConfig = scope.get(AppConfig::class, null, null) as AppConfig
                val messagingService = scope.get(MessagingService::class, null, null) as MessagingService
                val namedArguments = scope.get(NamedArgumentsType::class, null, null) as NamedArgumentsType
                // Constructor order differs from the fetch order. For example, notificationStore
                // is passed third and pollRepository twelfth although both were fetched late, so
                // match the ListingViewModel signature when editing.
                ListingViewModel(
                    configService,
                    configReader,
                    notificationStore,
                    userService,
                    tracker,
                    uriBuilder,
                    listingCache,
                    listingStore,
                    listingFetcher,
                    listingQueue,
                    suggestionItemMapper,
                    pollRepository,
                    listingsSubmitter,
                    listingSubmitter,
                    notificationChannelSetup,
                    cookieManager,
                    saveLastSearchUseCase,
                    featureModule,
                    featureModuleTwo,
                    taskScheduler,
                    appConfig,
                    messagingService,
                    namedArguments
                )
            }
        }
    }
}
