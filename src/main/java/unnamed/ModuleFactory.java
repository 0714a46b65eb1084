/*
 * Acts as one two-argument function whose kind field, fixed at construction, selects a single
 * branch of invoke. Most branches take a DependencyScope and an InjectionParameters, look up each
 * dependency in the scope by its Kotlin class and an optional NamedQualifier, and build an
 * analytics, repository, mapper, view model or session object from the results. Kinds 23 and 24
 * instead serve as fold steps over coroutine context elements, counting or finding
 * TokenContextElement entries. Any kind without its own case, including the 9 set by the
 * one-argument constructor, reaches the default branch and returns a new SessionStorage.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.reflect.KClass;
import unnamed.di.SessionStore2;

public final class ModuleFactory implements Function2 {
    /**
     * Chooses the branch of invoke and never changes after construction, so one instance always
     * builds the same kind of object.
     */
    public final int kind;

    /**
     * The argument is ignored: kind is always 9, which has no case label and so reaches the
     * default branch, building a SessionStorage.
     */
    public ModuleFactory(int i) {
        this.kind = 9;
    }

    /**
     * The byte parameter only tells this overload apart from the int one; i becomes kind, and
     * values with no case label fall to the default branch.
     */
    public ModuleFactory(byte b, int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Object p0;
        // Starts null and carries the result of kinds 23 and 24 when no TokenContextElement is
        // counted or found.
        Object obj3 = null;
        boolean z = false;
        switch (this.kind) {
            case 2:
                DependencyScope scope = (DependencyScope) obj;
                InjectionParameters target = (InjectionParameters) obj2;
                // The two getClass calls throw NullPointerException on a null scope or null
                // parameters before any lookup runs; every dependency-building branch repeats this
                // check.
                scope.getClass();
                target.getClass();
                // The two Strings are told apart only by their NamedQualifier, so the scope needs
                // a separate binding for each of the four names used here; the Boolean is unboxed,
                // so a null result throws.
                String str = (String) scope.get(ClassLookup.factory.getOrCreateKotlinClass(String.class), new NamedQualifier("segmentApiKey"), null);
                String str2 = (String) scope.get(ClassLookup.factory.getOrCreateKotlinClass(String.class), new NamedQualifier("analyticsSite"), null);
                boolean booleanValue = ((Boolean) scope.get(ClassLookup.factory.getOrCreateKotlinClass(Boolean.class), new NamedQualifier("isDebugBuild"), null)).booleanValue();
                BusinessVertical vertical = BusinessVertical.REAL_ESTATE;
                Map customProperties = (Map) scope.get(ClassLookup.factory.getOrCreateKotlinClass(Map.class), new NamedQualifier("analyticsCustomProperties"), null);
                return new AnalyticsEvent2(str, str2, booleanValue, customProperties);
            case 3:
                DependencyScope scope2 = (DependencyScope) obj;
                InjectionParameters target2 = (InjectionParameters) obj2;
                scope2.getClass();
                target2.getClass();
                // The context comes from the scope itself rather than the parameters; the consent
                // manager is an unqualified lookup while the logger needs the analyticsLogger
                // qualifier.
                return new AnalyticsConfig(AndroidContexts.contextOf(scope2), (ConsentManager2) scope2.get(ClassLookup.factory.getOrCreateKotlinClass(ConsentManager2.class), null, null), (Logger2) scope2.get(ClassLookup.factory.getOrCreateKotlinClass(Logger2.class), new NamedQualifier("analyticsLogger"), null));
            case 4:
                DependencyScope scope3 = (DependencyScope) obj;
                InjectionParameters target3 = (InjectionParameters) obj2;
                scope3.getClass();
                target3.getClass();
                // Needs no dependencies; the scope and parameters are only null-checked.
                return new AnalyticsSession();
            case 5:
                DependencyScope scope4 = (DependencyScope) obj;
                InjectionParameters target4 = (InjectionParameters) obj2;
                scope4.getClass();
                target4.getClass();
                // UserPropertyStore is created fresh on each call instead of being taken from the
                // scope, and the set passed last holds exactly four user property keys.
                return new AppContextHolder(AndroidContexts.contextOf(scope4), new UserPropertyStore(), (ConsentManager2) scope4.get(ClassLookup.factory.getOrCreateKotlinClass(ConsentManager2.class), null, null), ArrayUtils.toSet(new String[]{"has_favorites", "has_saved_searches", "has_discarded", "theme_configuration"}));
            case 6:
                DependencyScope scope5 = (DependencyScope) obj;
                InjectionParameters target5 = (InjectionParameters) obj2;
                scope5.getClass();
                target5.getClass();
                // Takes the same three inputs as kind 3, in the same order and with the same
                // qualifier, but builds the Firebase vendor.
                return new FirebaseAnalyticsVendor(AndroidContexts.contextOf(scope5), (ConsentManager2) scope5.get(ClassLookup.factory.getOrCreateKotlinClass(ConsentManager2.class), null, null), (Logger2) scope5.get(ClassLookup.factory.getOrCreateKotlinClass(Logger2.class), new NamedQualifier("analyticsLogger"), null));
            case 10:
                DependencyScope scope6 = (DependencyScope) obj;
                // One-slot array that carries the caller's Context on to the ReactionQueryResult
                // lookup below.
                Object[] params = new Object[1];
                InjectionParameters target6 = (InjectionParameters) obj2;
                scope6.getClass();
                target6.getClass();
                // getAt(0, Context class) reads the first injection parameter as a Context, so a
                // request for this kind must supply one.
                params[0] = (Context) target6.getAt(0, ClassLookup.factory.getOrCreateKotlinClass(Context.class));
                LocationSearchUseCase locationSearchUseCase = (LocationSearchUseCase) scope6.get(ClassLookup.factory.getOrCreateKotlinClass(LocationSearchUseCase.class), null, null);
                TransactionMapper transactionMapper = (TransactionMapper) scope6.get(ClassLookup.factory.getOrCreateKotlinClass(TransactionMapper.class), null, null);
                PropertyTypeMapper propertyTypeMapper = (PropertyTypeMapper) scope6.get(ClassLookup.factory.getOrCreateKotlinClass(PropertyTypeMapper.class), null, null);
                SuggestionItemMapper suggestionItemMapper = (SuggestionItemMapper) scope6.get(ClassLookup.factory.getOrCreateKotlinClass(SuggestionItemMapper.class), null, null);
                // This is the only lookup here that passes parameters, so the ReactionQueryResult
                // is built with the caller's Context rather than one from the scope.
                ReactionQueryResult reactionQueryResult = (ReactionQueryResult) scope6.getWithParameters(ClassLookup.factory.getOrCreateKotlinClass(ReactionQueryResult.class), ParameterLists.of(params), null);
                PollRepository pollRepository = (PollRepository) scope6.get(ClassLookup.factory.getOrCreateKotlinClass(PollRepository.class), null, null);
                SettingsRepository settingsRepository = (SettingsRepository) scope6.get(ClassLookup.factory.getOrCreateKotlinClass(SettingsRepository.class), null, null);
                SaveLastSearchUseCase saveLastSearchUseCase = (SaveLastSearchUseCase) scope6.get(ClassLookup.factory.getOrCreateKotlinClass(SaveLastSearchUseCase.class), null, null);
                FavoritesRepository favoritesRepository = (FavoritesRepository) scope6.get(ClassLookup.factory.getOrCreateKotlinClass(FavoritesRepository.class), null, null);
                // Argument order differs from lookup order: saveLastSearchUseCase goes second and
                // reactionQueryResult seventh, matching the constructor rather than the lines
                // above.
                return new SuggestViewModel(locationSearchUseCase, saveLastSearchUseCase, transactionMapper, propertyTypeMapper, suggestionItemMapper, pollRepository, reactionQueryResult, settingsRepository, favoritesRepository);
            case 11:
                DependencyScope scope7 = (DependencyScope) obj;
                InjectionParameters target7 = (InjectionParameters) obj2;
                scope7.getClass();
                target7.getClass();
                KClass orCreateKotlinClass = Reflection.factory.getOrCreateKotlinClass(Context.class);
                // The Context comes from parameter 0 of the call and the other three inputs from
                // the scope; kind 12 builds its repository the same way but without the
                // ChannelRepository.
                return new ReactionRepository((Context) target7.getAt(0, orCreateKotlinClass), (ResourceProvider) scope7.get(ClassLookup.factory.getOrCreateKotlinClass(ResourceProvider.class), null, null), (ChannelRepository) scope7.get(ClassLookup.factory.getOrCreateKotlinClass(ChannelRepository.class), null, null), (SyncRepository) scope7.get(ClassLookup.factory.getOrCreateKotlinClass(SyncRepository.class), null, null));
            case 12:
                DependencyScope scope8 = (DependencyScope) obj;
                InjectionParameters target8 = (InjectionParameters) obj2;
                scope8.getClass();
                target8.getClass();
                KClass orCreateKotlinClass2 = Reflection.factory.getOrCreateKotlinClass(Context.class);
                return new AttachmentRepository((Context) target8.getAt(0, orCreateKotlinClass2), (ResourceProvider) scope8.get(ClassLookup.factory.getOrCreateKotlinClass(ResourceProvider.class), null, null), (SyncRepository) scope8.get(ClassLookup.factory.getOrCreateKotlinClass(SyncRepository.class), null, null));
            case 13:
                DependencyScope scope9 = (DependencyScope) obj;
                InjectionParameters target9 = (InjectionParameters) obj2;
                scope9.getClass();
                target9.getClass();
                // Locale is an unqualified scope binding here and in kind 14, unlike kind 16,
                // which reads it from the device configuration.
                return new SuggestionItemMapper((Locale) scope9.get(ClassLookup.factory.getOrCreateKotlinClass(Locale.class), null, null), (LevelUiMapper) scope9.get(ClassLookup.factory.getOrCreateKotlinClass(LevelUiMapper.class), null, null));
            case 14:
                DependencyScope scope10 = (DependencyScope) obj;
                InjectionParameters target10 = (InjectionParameters) obj2;
                scope10.getClass();
                target10.getClass();
                return new PollRepository((Locale) scope10.get(ClassLookup.factory.getOrCreateKotlinClass(Locale.class), null, null), (LevelMapper) scope10.get(ClassLookup.factory.getOrCreateKotlinClass(LevelMapper.class), null, null));
            case 15:
                DependencyScope scope11 = (DependencyScope) obj;
                Object[] params2 = new Object[1];
                InjectionParameters target11 = (InjectionParameters) obj2;
                scope11.getClass();
                target11.getClass();
                KClass orCreateKotlinClass3 = Reflection.factory.getOrCreateKotlinClass(Context.class);
                // As in kind 10, the caller's Context is packed into a one-slot array and
                // forwarded only to the parameterised lookup, here for AttachmentQueryResult.
                params2[0] = (Context) target11.getAt(0, orCreateKotlinClass3);
                ProvinceRepository provinceRepository = (ProvinceRepository) scope11.get(ClassLookup.factory.getOrCreateKotlinClass(ProvinceRepository.class), null, null);
                LocationRepository locationRepository = (LocationRepository) scope11.get(ClassLookup.factory.getOrCreateKotlinClass(LocationRepository.class), null, null);
                SuggestionMapper suggestionMapper = (SuggestionMapper) scope11.get(ClassLookup.factory.getOrCreateKotlinClass(SuggestionMapper.class), null, null);
                AttachmentQueryResult attachmentQueryResult = (AttachmentQueryResult) scope11.getWithParameters(ClassLookup.factory.getOrCreateKotlinClass(AttachmentQueryResult.class), ParameterLists.of(params2), null);
                MemberRepository memberRepository = (MemberRepository) scope11.get(ClassLookup.factory.getOrCreateKotlinClass(MemberRepository.class), null, null);
                MemberState memberState = (MemberState) scope11.get(ClassLookup.factory.getOrCreateKotlinClass(MemberState.class), null, null);
                FilterRepository filterRepository = (FilterRepository) scope11.get(ClassLookup.factory.getOrCreateKotlinClass(FilterRepository.class), null, null);
                TransactionMapper transactionMapper2 = (TransactionMapper) scope11.get(ClassLookup.factory.getOrCreateKotlinClass(TransactionMapper.class), null, null);
                PropertyTypeMapper propertyTypeMapper2 = (PropertyTypeMapper) scope11.get(ClassLookup.factory.getOrCreateKotlinClass(PropertyTypeMapper.class), null, null);
                ExperimentRepository experimentRepository = (ExperimentRepository) scope11.get(ClassLookup.factory.getOrCreateKotlinClass(ExperimentRepository.class), null, null);
                SearchRepository2 searchRepository = (SearchRepository2) scope11.get(ClassLookup.factory.getOrCreateKotlinClass(SearchRepository2.class), null, null);
                SaveLastSearchUseCase saveLastSearchUseCase2 = (SaveLastSearchUseCase) scope11.get(ClassLookup.factory.getOrCreateKotlinClass(SaveLastSearchUseCase.class), null, null);
                LevelMapper levelMapper = (LevelMapper) scope11.get(ClassLookup.factory.getOrCreateKotlinClass(LevelMapper.class), null, null);
                // Arguments follow lookup order except that transactionMapper2 and
                // propertyTypeMapper2 come third and fourth, ahead of suggestionMapper; reordering
                // the lookups does not change this argument order.
                return new LocationSearchViewModel(provinceRepository, locationRepository, transactionMapper2, propertyTypeMapper2, suggestionMapper, attachmentQueryResult, memberRepository, memberState, filterRepository, experimentRepository, searchRepository, saveLastSearchUseCase2, levelMapper);
            case 16:
                DependencyScope scope12 = (DependencyScope) obj;
                InjectionParameters target12 = (InjectionParameters) obj2;
                scope12.getClass();
                target12.getClass();
                // Uses the first entry of the configuration's locale list; the getClass call on
                // the next line throws if that entry is null.
                Locale locale = AndroidContexts.contextOf(scope12).getResources().getConfiguration().getLocales().get(0);
                locale.getClass();
                return new SuggestionMapper(locale, (LevelUiMapper) scope12.get(ClassLookup.factory.getOrCreateKotlinClass(LevelUiMapper.class), null, null));
            case 17:
                DependencyScope scope13 = (DependencyScope) obj;
                InjectionParameters target13 = (InjectionParameters) obj2;
                scope13.getClass();
                target13.getClass();
                // Needs no dependencies; the scope and parameters are only null-checked.
                return new ChannelRepository();
            case 23:
                // Fold step over coroutine context elements: obj is the running result and obj2
                // the next element; an element that is not a TokenContextElement passes the result
                // through unchanged.
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                Object result = obj;
                if (element instanceof TokenContextElement) {
                    Integer countedValue = null;
                    if (obj instanceof Integer) {
                        countedValue = (Integer) obj;
                        obj3 = countedValue;
                    }
                    // An Integer result is the count so far and anything else counts as 1; for
                    // example a result of 2 becomes 3, and a non-Integer result becomes 2.
                    int count = obj3 != null ? countedValue.intValue() : 1;
                    // a zero count yields the element itself instead of a number
                    if (count == 0) {
                        result = element;
                    } else {
                        result = Integer.valueOf(count + 1);
                    }
                }
                return result;
            case 24:
                // Fold step that keeps the first TokenContextElement seen: a non-null result is
                // returned as it is, otherwise the element is taken if it is a token element, and
                // null is returned when neither holds.
                TokenContextElement tokenContextElement = (TokenContextElement) obj;
                CoroutineContext.Element element2 = (CoroutineContext.Element) obj2;
                if (tokenContextElement != null) {
                    obj3 = tokenContextElement;
                } else if (element2 instanceof TokenContextElement) {
                    obj3 = (TokenContextElement) element2;
                }
                return obj3;
            case 26:
                DependencyScope scope14 = (DependencyScope) obj;
                InjectionParameters target14 = (InjectionParameters) obj2;
                scope14.getClass();
                target14.getClass();
                // Kinds 26 and 27 both pass a single unqualified lookup through
                // EventListFactory.wrap; they differ only in the class looked up.
                return EventListFactory.wrap(scope14.get(ClassLookup.factory.getOrCreateKotlinClass(HistoryRepository.class), null, null));
            case 27:
                DependencyScope scope15 = (DependencyScope) obj;
                InjectionParameters target15 = (InjectionParameters) obj2;
                scope15.getClass();
                target15.getClass();
                return EventListFactory.wrap(scope15.get(ClassLookup.factory.getOrCreateKotlinClass(UrlParser.class), null, null));
            case 28:
                DependencyScope scope16 = (DependencyScope) obj;
                InjectionParameters target16 = (InjectionParameters) obj2;
                scope16.getClass();
                target16.getClass();
                // Wraps the scope's SessionStorage binding; the default branch below builds a
                // SessionStorage with no arguments.
                return new SessionStore2((SessionStorage) scope16.get(ClassLookup.factory.getOrCreateKotlinClass(SessionStorage.class), null, null));
            // Reached by every kind without a case label, such as 9 from the one-argument
            // constructor, so an unexpected kind yields a SessionStorage rather than an error.
            default:
                DependencyScope scope17 = (DependencyScope) obj;
                InjectionParameters target17 = (InjectionParameters) obj2;
                scope17.getClass();
                target17.getClass();
                return new SessionStorage();
        }
    }
}
