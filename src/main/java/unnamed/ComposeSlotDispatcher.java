/*
 * Selects one of many small bodies by a fixed index and runs it through the two-argument invoke.
 * The Composer bodies either emit UI or skip their group, and each returns Unit. That UI is a
 * partly bold message, icons, a cancel label, or a location list and button whose callbacks are
 * remembered in the composer. The scope bodies build objects for a dependency container by
 * resolving other instances from the scope and from the call's parameters. Any throwable raised
 * inside is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import unnamed.lowered.StringsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.AnnotatedString;

/**
 * Runs one of many small bodies chosen by index. Indexes 0–11 take a Composer and an Integer
 * of change flags and return Unit. Indexes 12–28 take a DiScope and DiParameters and return the
 * built instance. Every other index, negatives included, returns Boolean.FALSE.
 */
public final class ComposeSlotDispatcher implements Function2 {
    /**
     * Fixed at construction; invoke switches on it, so one instance always runs the same body.
     */
    public final int index;

    /**
     * Accepts any int without a check; values without a case of their own fall to the default
     * branch.
     */
    public ComposeSlotDispatcher(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every body runs inside this try so the catch can rethrow whatever it raises without
        // wrapping it.
        try {
            int i = this.index;
            // Both are fetched once per call: empty marks a slot with nothing remembered yet, and
            // unit is the shared result of the Composer bodies.
            Object empty = Composer.Companion.getEmpty();
            Unit unit = Unit.INSTANCE;
            switch (i) {
                case 0:
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    // When the low two bits of changed equal 2, the first argument is false. If
                    // shouldExecute then returns false, the else branch skips the whole group so
                    // the composer's slot positions stay in step.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        String stringResource = StringResources.stringResource(app.daltatix.R.string.phone_validation_omit_validation_message, composer);
                        String stringResource2 = StringResources.stringResource(app.daltatix.R.string.phone_validation_omit_validation_highlited_text, composer);
                        AnnotatedBuilder annotatedBuilder = new AnnotatedBuilder();
                        // Appends the message up to the returned position. Example: with a
                        // returned value of 10 and a 4-character highlight, characters 0 to 10 go
                        // here, the highlight follows in bold, and the tail resumes at 14.
                        annotatedBuilder.appendRange(stringResource, 0, StringsKt.H(stringResource, stringResource2, 0, false, 6));
                        // pushStyle returns an index that pop must receive, so the bold style
                        // covers only the highlight.
                        int styleIndex = annotatedBuilder.pushStyle(new SpanStyleSpec(0L, 0L, TextWeight.bold, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531));
                        // The finally pops the style even if appending throws, which keeps pushes
                        // and pops balanced.
                        try {
                            annotatedBuilder.appendText(stringResource2);
                        } finally {
                            annotatedBuilder.pop(styleIndex);
                        }
                        // Recomputed with the same arguments as above so the tail starts right
                        // after the highlighted text.
                        int highlightStart = StringsKt.H(stringResource, stringResource2, 0, false, 6);
                        annotatedBuilder.appendRange(stringResource, stringResource2.length() + highlightStart, stringResource.length());
                        AnnotatedString styledText = annotatedBuilder.toStyledText();
                        TextStyle body2 = ((AppTypography) composer.consume(AppTheme.typography)).getBody2();
                        // The color comes from the theme colors and the style from the theme's
                        // body2 typography, both read through the composer.
                        TextComposables.annotatedText(styledText, null, ((AppColors) composer.consume(AppTheme.colors)).getBody2TextColor(), 0L, 0L, 0L, 0, false, 0, 0, null, null, body2, composer, 0, 262138);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                case 3:
                    Composer composer4 = (Composer) obj;
                    int changed4 = (Integer) obj2;
                    // This body skips its group when allowed and otherwise emits nothing.
                    if (!composer4.shouldExecute((changed4 & 3) != 2, changed4 & 1)) {
                        composer4.skipToGroupEnd();
                    }
                    return unit;
                case 4:
                    Composer composer5 = (Composer) obj;
                    int changed5 = (Integer) obj2;
                    if (composer5.shouldExecute((changed5 & 3) != 2, changed5 & 1)) {
                        IconComposables.icon(PainterResources.painterResource(app.daltatix.R.drawable.ic_search, 0, composer5), "search", null, ((AppColors) composer5.consume(AppTheme.colors)).getIconColor(), composer5, 48, 4);
                    } else {
                        composer5.skipToGroupEnd();
                    }
                    return unit;
                case 5:
                    Composer composer6 = (Composer) obj;
                    int changed6 = (Integer) obj2;
                    if (composer6.shouldExecute((changed6 & 3) != 2, changed6 & 1)) {
                        // The callback is created only when nothing is remembered in this slot,
                        // then stored with updateRememberedValue, so recompositions reuse the same
                        // instance instead of allocating a new one.
                        Object rememberedValue5 = composer6.rememberedValue();
                        if (rememberedValue5 == empty) {
                            rememberedValue5 = new ComposeCallback(6);
                            composer6.updateRememberedValue(rememberedValue5);
                        }
                        MiscHelpers.LocationListButton((Function0) rememberedValue5, composer6, 6);
                    } else {
                        composer6.skipToGroupEnd();
                    }
                    return unit;
                case 6:
                    Composer composer7 = (Composer) obj;
                    int changed7 = (Integer) obj2;
                    if (composer7.shouldExecute((changed7 & 3) != 2, changed7 & 1)) {
                        // Four fixed sample entries; the last two repeat the first two.
                        List levels = ArrayListFactory.listOf(new Clickable[]{new Clickable(LevelUiModel.TOWN, "<b>C\u00f3r</b>doba (Ciudad)", "13.805", "http://www.bing.com/search?q=lectus", "http://www.bing.com/search?q=lectus", false), new Clickable(LevelUiModel.PROVINCE, "La <b>Cor</b>u\u00f1a (Provincia)", "8.817", "https://duckduckgo.com/?q=appetere", "https://duckduckgo.com/?q=appetere", false), new Clickable(LevelUiModel.TOWN, "<b>C\u00f3r</b>doba (Ciudad)", "13.805", "http://www.bing.com/search?q=lectus", "http://www.bing.com/search?q=lectus", false), new Clickable(LevelUiModel.PROVINCE, "La <b>Cor</b>u\u00f1a (Provincia)", "8.817", "https://duckduckgo.com/?q=appetere", "https://duckduckgo.com/?q=appetere", false)});
                        // Same remember pattern as index 5, so the list callback is built once per
                        // slot.
                        Object rememberedValue6 = composer7.rememberedValue();
                        if (rememberedValue6 == empty) {
                            rememberedValue6 = new ListCallback(20);
                            composer7.updateRememberedValue(rememberedValue6);
                        }
                        MiscHelpers.LocationList(levels, (Function1) rememberedValue6, composer7, 48);
                    } else {
                        composer7.skipToGroupEnd();
                    }
                    return unit;
                case 7:
                    Composer composer8 = (Composer) obj;
                    int changed8 = (Integer) obj2;
                    if (composer8.shouldExecute((changed8 & 3) != 2, changed8 & 1)) {
                        IconComposables.icon(PainterResources.painterResource(app.daltatix.R.drawable.chevron_left, 0, composer8), null, null, ((AppColors) composer8.consume(AppTheme.colors)).getNavigationIconColor(), composer8, 48, 4);
                    } else {
                        composer8.skipToGroupEnd();
                    }
                    return unit;
                case 9:
                    Composer composer10 = (Composer) obj;
                    int changed10 = (Integer) obj2;
                    if (composer10.shouldExecute((changed10 & 3) != 2, changed10 & 1)) {
                        TextComposables.text(StringResources.stringResource(app.daltatix.R.string.cancel, composer10), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((AppTypography) composer10.consume(AppTheme.typography)).getButton(), composer10, 0, 0, 131070);
                    } else {
                        composer10.skipToGroupEnd();
                    }
                    return unit;
                case 12:
                    DiScope scope = (DiScope) obj;
                    DiParameters parametersHolder = (DiParameters) obj2;
                    // These getClass calls only force a NullPointerException when either argument
                    // is null; the same pattern opens every scope body.
                    scope.getClass();
                    parametersHolder.getClass();
                    ((AuthTokenStore) scope.get(ClassRefs.factory.getOrCreateKotlinClass(AuthTokenStore.class), new NamedQualifier("HttpClient"), null)).getClass();
                    // The token store resolved under qualifier HttpClient on the previous line is
                    // only null-checked, but its resolution must succeed before this client is
                    // built.
                    return new DefaultHttpClient();
                case 13:
                    DiScope scope2 = (DiScope) obj;
                    DiParameters parametersHolder2 = (DiParameters) obj2;
                    scope2.getClass();
                    parametersHolder2.getClass();
                    // Returns an endpoint configuration for a fixed base address; index 14 differs
                    // only in that address.
                    return PortalEndpoints.base("https://m.listings.example/");
                case 14:
                    DiScope scope3 = (DiScope) obj;
                    DiParameters parametersHolder3 = (DiParameters) obj2;
                    scope3.getClass();
                    parametersHolder3.getClass();
                    return PortalEndpoints.base("https://m.catala.listings.example/");
                case 16:
                    DiScope scope5 = (DiScope) obj;
                    DiParameters parametersHolder5 = (DiParameters) obj2;
                    scope5.getClass();
                    parametersHolder5.getClass();
                    Application application;
                    // A failed Application lookup becomes a DefinitionException that carries setup
                    // advice, instead of passing on the resolution error.
                    try {
                        // lets the checked exception be caught below
                        if (false) {
                            throw (InstanceResolutionException) null;
                        }
                        application = (Application) scope5.get(ClassRefs.factory.getOrCreateKotlinClass(Application.class), null, null);
                    } catch (InstanceResolutionException unused) {
                        throw new DefinitionException("Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration.", 4);
                    }
                    // The API key is resolved with get under its named qualifier, while the notice
                    // id goes through getOrNull instead.
                    return new DidomiConsentProvider(application, (String) scope5.get(ClassRefs.factory.getOrCreateKotlinClass(String.class), new NamedQualifier("didomiApiKey"), null), new SensitiveFieldChecker(15), (String) scope5.getOrNull(ClassRefs.factory.getOrCreateKotlinClass(String.class), new NamedQualifier("didomiNoticeId")));
                case 17:
                    DiScope scope6 = (DiScope) obj;
                    DiParameters parametersHolder6 = (DiParameters) obj2;
                    scope6.getClass();
                    parametersHolder6.getClass();
                    // The token provider is taken from the call's parameters at position 0, not
                    // from the scope; the session store comes from the scope.
                    TokenProvider tokenProvider = (TokenProvider) parametersHolder6.elementAt(0, ClassRefs.factory.getOrCreateKotlinClass(TokenProvider.class));
                    return new AuthClient((SessionStore) scope6.get(ClassRefs.factory.getOrCreateKotlinClass(SessionStore.class), null, null), tokenProvider);
                case 18:
                    DiScope scope7 = (DiScope) obj;
                    DiParameters parametersHolder7 = (DiParameters) obj2;
                    scope7.getClass();
                    parametersHolder7.getClass();
                    // The token provider from parameter 0 is wrapped in a new parameter list, so
                    // the AuthClient lookup receives it at position 0, where the body for index 17
                    // reads it.
                    Object[] objArr = {(TokenProvider) parametersHolder7.elementAt(0, ClassRefs.factory.getOrCreateKotlinClass(TokenProvider.class))};
                    ((AuthClient) scope7.getWithParameters(ClassRefs.factory.getOrCreateKotlinClass(AuthClient.class), ParameterLists.parametersOf(objArr), null)).getClass();
                    // The resolved client is only null-checked; the returned object is built
                    // without it.
                    return new InputStreamUtils(0);
                case 19:
                    DiScope scope8 = (DiScope) obj;
                    DiParameters parametersHolder8 = (DiParameters) obj2;
                    scope8.getClass();
                    parametersHolder8.getClass();
                    // Uses the token store under qualifier HttpClientAuth, which differs from the
                    // qualifier index 12 resolves.
                    return new AuthHttpClient((AuthTokenStore) scope8.get(ClassRefs.factory.getOrCreateKotlinClass(AuthTokenStore.class), new NamedQualifier("HttpClientAuth"), null));
                case 21:
                    DiScope scope10 = (DiScope) obj;
                    DiParameters parametersHolder10 = (DiParameters) obj2;
                    scope10.getClass();
                    parametersHolder10.getClass();
                    // The settings store passed in is the one registered under qualifier Contact.
                    return new ContactStore((SettingsStore) scope10.get(ClassRefs.factory.getOrCreateKotlinClass(SettingsStore.class), new NamedQualifier("Contact"), null));
                case 22:
                    DiScope scope11 = (DiScope) obj;
                    DiParameters parametersHolder11 = (DiParameters) obj2;
                    scope11.getClass();
                    parametersHolder11.getClass();
                    Context context = (Context) parametersHolder11.elementAt(0, ClassRefs.factory.getOrCreateKotlinClass(Context.class));
                    if (scope11.get(ClassRefs.factory.getOrCreateKotlinClass(ContextBinding.class), null, null) == null) {
                        AnalyticsSink analyticsSink = (AnalyticsSink) scope11.get(ClassRefs.factory.getOrCreateKotlinClass(AnalyticsSink.class), null, null);
                        ErrorReporter errorReporter = (ErrorReporter) scope11.get(ClassRefs.factory.getOrCreateKotlinClass(ErrorReporter.class), null, null);
                        context.getClass();
                        throw null;
                    }
                    throw new ClassCastException();
                case 23:
                    DiScope scope12 = (DiScope) obj;
                    Object[] analyticsArgs = new Object[1];
                    DiParameters parametersHolder12 = (DiParameters) obj2;
                    scope12.getClass();
                    parametersHolder12.getClass();
                    // elementAt reads by position, so callers must pass the config provider at 0
                    // and the Context at 1.
                    AppConfigProvider appConfigProvider = (AppConfigProvider) parametersHolder12.elementAt(0, ClassRefs.factory.getOrCreateKotlinClass(AppConfigProvider.class));
                    // The Context is not used directly; it becomes the only parameter of the
                    // Analytics lookup below.
                    analyticsArgs[0] = (Context) parametersHolder12.elementAt(1, ClassRefs.factory.getOrCreateKotlinClass(Context.class));
                    DeepLinkRegistry deepLinkRegistry = (DeepLinkRegistry) scope12.get(ClassRefs.factory.getOrCreateKotlinClass(DeepLinkRegistry.class), null, null);
                    AuthRemote authRemote = (AuthRemote) scope12.get(ClassRefs.factory.getOrCreateKotlinClass(AuthRemote.class), null, null);
                    ConfigLoader configLoader = (ConfigLoader) scope12.get(ClassRefs.factory.getOrCreateKotlinClass(ConfigLoader.class), null, null);
                    AuthConfigRepository authConfigRepository = (AuthConfigRepository) scope12.get(ClassRefs.factory.getOrCreateKotlinClass(AuthConfigRepository.class), null, null);
                    NetworkClient networkClient = (NetworkClient) scope12.get(ClassRefs.factory.getOrCreateKotlinClass(NetworkClient.class), null, null);
                    NetworkStore networkStore = (NetworkStore) scope12.get(ClassRefs.factory.getOrCreateKotlinClass(NetworkStore.class), null, null);
                    SessionInfo sessionInfo = (SessionInfo) scope12.get(ClassRefs.factory.getOrCreateKotlinClass(SessionInfo.class), null, null);
                    Analytics analytics = (Analytics) scope12.getWithParameters(ClassRefs.factory.getOrCreateKotlinClass(Analytics.class), ParameterLists.parametersOf(analyticsArgs), null);
                    Cache cache = (Cache) scope12.get(ClassRefs.factory.getOrCreateKotlinClass(Cache.class), null, null);
                    Tracker tracker = (Tracker) scope12.get(ClassRefs.factory.getOrCreateKotlinClass(Tracker.class), null, null);
                    Logging logging = (Logging) scope12.get(ClassRefs.factory.getOrCreateKotlinClass(Logging.class), null, null);
                    MessagingService messagingService = (MessagingService) scope12.get(ClassRefs.factory.getOrCreateKotlinClass(MessagingService.class), null, null);
                    // The constructor order differs from the lookup order: the config provider
                    // sits seventh and logging comes before tracker. Any reordering must follow
                    // the constructor, not these lookups.
                    return new ServiceBundle(deepLinkRegistry, authRemote, configLoader, authConfigRepository, networkClient, networkStore, appConfigProvider, sessionInfo, analytics, cache, logging, tracker, messagingService);
                case 25:
                    DiScope scope14 = (DiScope) obj;
                    DiParameters parametersHolder14 = (DiParameters) obj2;
                    scope14.getClass();
                    parametersHolder14.getClass();
                    return new DeepLinkRegistry((DeepLinkSource) scope14.get(ClassRefs.factory.getOrCreateKotlinClass(DeepLinkSource.class), null, null));
                case 26:
                    DiScope scope15 = (DiScope) obj;
                    DiParameters parametersHolder15 = (DiParameters) obj2;
                    scope15.getClass();
                    parametersHolder15.getClass();
                    return new AuthRemote((AuthSource) scope15.get(ClassRefs.factory.getOrCreateKotlinClass(AuthSource.class), null, null));
                case 27:
                    DiScope scope16 = (DiScope) obj;
                    DiParameters parametersHolder16 = (DiParameters) obj2;
                    scope16.getClass();
                    parametersHolder16.getClass();
                    // Indexes 27 and 28 resolve the same two dependencies and differ only in the
                    // type they build.
                    return new AuthConfigRepository((AuthRepository) scope16.get(ClassRefs.factory.getOrCreateKotlinClass(AuthRepository.class), null, null), (ConfigProvider) scope16.get(ClassRefs.factory.getOrCreateKotlinClass(ConfigProvider.class), null, null));
                case 28:
                    DiScope scope17 = (DiScope) obj;
                    DiParameters parametersHolder17 = (DiParameters) obj2;
                    scope17.getClass();
                    parametersHolder17.getClass();
                    return new ConfigLoader((AuthRepository) scope17.get(ClassRefs.factory.getOrCreateKotlinClass(AuthRepository.class), null, null), (ConfigProvider) scope17.get(ClassRefs.factory.getOrCreateKotlinClass(ConfigProvider.class), null, null));
                default:
                    // The casts still require a DiScope and DiParameters here, so arguments of any
                    // other type throw ClassCastException, which the catch rethrows.
                    DiScope scope18 = (DiScope) obj;
                    DiParameters parametersHolder18 = (DiParameters) obj2;
                    scope18.getClass();
                    parametersHolder18.getClass();
                    return Boolean.FALSE;
            }
        } catch (Throwable undeclared) {
            // Rethrows the original throwable itself, checked or not, so callers see the same
            // exception type the body raised.
            throw sneakyThrow(undeclared);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it never fails. The method always throws, and its
        // RuntimeException return type only lets callers put throw in front of the call.
        throw (T) thrown;
    }
}
