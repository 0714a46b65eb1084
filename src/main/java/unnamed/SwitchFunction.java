/*
 * Implements one Kotlin single-argument function whose behaviour is fixed by the integer `id`
 * given at construction, with `invoke` dispatching on that id. Cases 3 and 18 take a
 * `ComponentModule` and fill it with bean definitions, all under the root qualifier, then return
 * `Unit`. Some of those definitions are also stored under an extra key built from a secondary
 * type's resolved name, "::" and the qualifier. The other cases are small conversions: a sequence
 * to its iterator, a null test, and reshaping matched text. Two cases return constants, and any id
 * not listed throws on the first call.
 */
package unnamed;

import android.content.res.Resources;


import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;
import unnamed.lowered.ProviderHolder;
import unnamed.lowered.DefinitionFactory;
import kotlin.reflect.KClass;

/**
 * Each instance is a plain object with one final field and no other state, so one instance can be
 * invoked repeatedly, and its branch never changes between calls.
 */
public final class SwitchFunction implements Function1 {
    /**
     * Selects the `switch` branch in `invoke`; handled values are 3, 7, 8, 15, 18, 22 and 23.
     */
    public final int id;

    /**
     * Any int is accepted here; an unhandled id only fails later, when `invoke` reaches the
     * `default` branch and throws `IllegalStateException`.
     */
    public SwitchFunction(int i) {
        id = i;
    }

    /**
     * The argument is cast to the type each case expects, so passing a different type throws
     * `ClassCastException` before any work is done in that case.
     */
    @Override
    public final Object invoke(Object obj) {
        int id = this.id;
        switch (id) {
            // Registers definitions for crash reporting, analytics, API client, channel state,
            // provider event and user state, all with `Singleton` scope, `EmptyQualifier` and the
            // root qualifier; a null module fails at the first `register` call.
            case 3:
                ComponentModule componentModule = (ComponentModule) obj;
                // Only this first definition is built with `DefinitionFactory`; the five after it
                // use `FactoryArgs` whose second argument runs 2, 3, 4, 5, 6 in registration
                // order.
                DefinitionFactory definitionFactory = new DefinitionFactory(18);
                BindingScope bindingScope = BindingScope.Singleton;
                EmptyQualifier emptyQualifier = EmptyQualifier.INSTANCE;
                // One reflection factory is reused so that every `KClass` key in this case comes
                // from the same source.
                ClassReferenceFactory reflectionFactory = Reflection.factory;
                KClass crashReporterClass = reflectionFactory.getOrCreateKotlinClass(CrashReporterHolder.class);
                NamedQualifier namedQualifier = ScopeDefinitions.rootQualifier;
                // Argument order used throughout: qualifier, primary type, null, factory, scope,
                // `EmptyQualifier`, then 0.
                BeanDefinition beanDefinition = new BeanDefinition(namedQualifier, crashReporterClass, null, definitionFactory, bindingScope, emptyQualifier, 0);
                // Wrapping in `ProviderHolder` before `register` is the pattern for definitions
                // that need no extra lookup key.
                componentModule.register(new ProviderHolder(beanDefinition));
                FactoryArgs factoryArgs = new FactoryArgs((byte) 0, 2);
                KClass analyticsEventClass = reflectionFactory.getOrCreateKotlinClass(AnalyticsEvent2.class);
                BeanDefinition beanDefinition2 = new BeanDefinition(namedQualifier, analyticsEventClass, null, factoryArgs, bindingScope, emptyQualifier, 0);
                componentModule.register(new ProviderHolder(beanDefinition2));
                FactoryArgs factoryArgs2 = new FactoryArgs((byte) 0, 3);
                KClass apiClientClass = reflectionFactory.getOrCreateKotlinClass(ApiClient.class);
                BeanDefinition beanDefinition3 = new BeanDefinition(namedQualifier, apiClientClass, null, factoryArgs2, bindingScope, emptyQualifier, 0);
                componentModule.register(new ProviderHolder(beanDefinition3));
                FactoryArgs factoryArgs3 = new FactoryArgs((byte) 0, 4);
                KClass channelStateClass = reflectionFactory.getOrCreateKotlinClass(ChannelState.class);
                BeanDefinition beanDefinition4 = new BeanDefinition(namedQualifier, channelStateClass, null, factoryArgs3, bindingScope, emptyQualifier, 0);
                // `ProviderFactory.create` is used instead of `register` because the returned
                // holder is needed again below, to be stored under a second key.
                ProviderHolder create = ProviderFactory.create(beanDefinition4, componentModule);
                KClass channelStateRefClass = reflectionFactory.getOrCreateKotlinClass(ChannelStateRef.class);
                // The secondary type is recorded on the definition itself as well as being used to
                // build the map key, so both must be updated together.
                beanDefinition4.secondaryTypes.add(channelStateRefClass);
                // The key has the form resolved-name + "::" + qualifier, for example "X::root" if
                // the type resolves to "X" and the qualifier prints as "root". A lookup must build
                // exactly the same string to find this holder.
                StringBuilder sb = new StringBuilder(TypeNameResolver.resolveName(channelStateRefClass));
                sb.append("::");
                sb.append(namedQualifier);
                // `put` replaces any holder already stored under the same key, so a later
                // definition with the same secondary type and qualifier takes the key over.
                componentModule.definitions.put(sb.toString(), create);
                FactoryArgs factoryArgs4 = new FactoryArgs((byte) 0, 5);
                KClass providerEventClass = reflectionFactory.getOrCreateKotlinClass(ProviderEvent.class);
                BeanDefinition beanDefinition5 = new BeanDefinition(namedQualifier, providerEventClass, null, factoryArgs4, bindingScope, emptyQualifier, 0);
                // Same create-then-alias sequence as for `ChannelState`, here with `ProviderRef`
                // as the secondary type.
                ProviderHolder create2 = ProviderFactory.create(beanDefinition5, componentModule);
                KClass providerRefClass = reflectionFactory.getOrCreateKotlinClass(ProviderRef.class);
                beanDefinition5.secondaryTypes.add(providerRefClass);
                StringBuilder sb2 = new StringBuilder(TypeNameResolver.resolveName(providerRefClass));
                sb2.append("::");
                sb2.append(namedQualifier);
                componentModule.definitions.put(sb2.toString(), create2);
                FactoryArgs factoryArgs5 = new FactoryArgs((byte) 0, 6);
                KClass userStateClass = reflectionFactory.getOrCreateKotlinClass(UserState.class);
                BeanDefinition beanDefinition6 = new BeanDefinition(namedQualifier, userStateClass, null, factoryArgs5, bindingScope, emptyQualifier, 0);
                // `UserState` is aliased to `ProviderRef` through a freshly obtained `KClass`, and
                // the key string is built the same way as for `ProviderEvent`.
                ProviderHolder create3 = ProviderFactory.create(beanDefinition6, componentModule);
                KClass providerRefClass2 = reflectionFactory.getOrCreateKotlinClass(ProviderRef.class);
                beanDefinition6.secondaryTypes.add(providerRefClass2);
                StringBuilder sb3 = new StringBuilder(TypeNameResolver.resolveName(providerRefClass2));
                sb3.append("::");
                sb3.append(namedQualifier);
                componentModule.definitions.put(sb3.toString(), create3);
                // Kotlin expects a `Unit` result from a function used as a configuration block, so
                // `Unit.INSTANCE` is returned rather than null.
                return Unit.INSTANCE;
            case 7:
                Sequence sequence = (Sequence) obj;
                // Returns a fresh iterator on each call; whether a sequence can be iterated more
                // than once depends on that sequence.
                return sequence.iterator();
            case 8:
                // Returns `true` only for a null argument, so any non-null value, including an
                // empty string, gives `false`.
                return Boolean.valueOf(obj == null);
            case 15:
                MatchResult matchResult = (MatchResult) obj;
                String value = matchResult.getValue();
                // Underscores are removed and the rest uppercased, for example "_a_b" becomes
                // "AB". `Locale.ROOT` keeps the case mapping independent of the device locale; the
                // `false` argument makes the match on "_" case-sensitive.
                return StringsKt.replace(value, "_", "", false).toUpperCase(Locale.ROOT);
            case 18:
                // Registers view models, mappers and repositories, using the same argument order
                // and root qualifier as case 3.
                ComponentModule componentModule2 = (ComponentModule) obj;
                FactoryArgs factoryArgs7 = new FactoryArgs((byte) 0, 10);
                BindingScope bindingScope2 = BindingScope.Factory;
                EmptyQualifier emptyQualifier2 = EmptyQualifier.INSTANCE;
                ClassReferenceFactory reflectionFactory2 = Reflection.factory;
                KClass suggestViewModelClass = reflectionFactory2.getOrCreateKotlinClass(SuggestViewModel.class);
                NamedQualifier namedQualifier2 = ScopeDefinitions.rootQualifier;
                // SuggestViewModel and LocationSearchViewModel use BindingScope.Factory wrapped in
                // EagerProvider. Every other definition in this case uses Singleton.
                componentModule2.register(new EagerProvider(new BeanDefinition(namedQualifier2, suggestViewModelClass, null, factoryArgs7, bindingScope2, emptyQualifier2, 0)));
                // From here on every definition uses `bindingScope3`, i.e. `Singleton`, until
                // `LocationSearchViewModel` switches back to `bindingScope2`.
                DefinitionFactory definitionFactory2 = new DefinitionFactory(21);
                BindingScope bindingScope3 = BindingScope.Singleton;
                KClass transactionMapperClass = reflectionFactory2.getOrCreateKotlinClass(TransactionMapper.class);
                BeanDefinition beanDefinition7 = new BeanDefinition(namedQualifier2, transactionMapperClass, null, definitionFactory2, bindingScope3, emptyQualifier2, 0);
                componentModule2.register(new ProviderHolder(beanDefinition7));
                DefinitionFactory definitionFactory3 = new DefinitionFactory(22);
                KClass propertyTypeMapperClass = reflectionFactory2.getOrCreateKotlinClass(PropertyTypeMapper.class);
                BeanDefinition beanDefinition8 = new BeanDefinition(namedQualifier2, propertyTypeMapperClass, null, definitionFactory3, bindingScope3, emptyQualifier2, 0);
                componentModule2.register(new ProviderHolder(beanDefinition8));
                DefinitionFactory definitionFactory4 = new DefinitionFactory(23);
                KClass messageQueryClass = reflectionFactory2.getOrCreateKotlinClass(MessageQuery.class);
                BeanDefinition beanDefinition9 = new BeanDefinition(namedQualifier2, messageQueryClass, null, definitionFactory4, bindingScope3, emptyQualifier2, 0);
                // `MessageQuery` is created rather than registered directly so its holder can also
                // be stored under the `MessageQueryResult` key.
                ProviderHolder create4 = ProviderFactory.create(beanDefinition9, componentModule2);
                KClass messageQueryResultClass = reflectionFactory2.getOrCreateKotlinClass(MessageQueryResult.class);
                beanDefinition9.secondaryTypes.add(messageQueryResultClass);
                StringBuilder sb4 = new StringBuilder(TypeNameResolver.resolveName(messageQueryResultClass));
                sb4.append("::");
                sb4.append(namedQualifier2);
                componentModule2.definitions.put(sb4.toString(), create4);
                FactoryArgs factoryArgs8 = new FactoryArgs((byte) 0, 11);
                KClass reactionRepositoryClass = reflectionFactory2.getOrCreateKotlinClass(ReactionRepository.class);
                BeanDefinition beanDefinition10 = new BeanDefinition(namedQualifier2, reactionRepositoryClass, null, factoryArgs8, bindingScope3, emptyQualifier2, 0);
                // Same aliasing as above: `ReactionRepository` is reachable through its own
                // registration and through the `ReactionQueryResult` key.
                ProviderHolder create5 = ProviderFactory.create(beanDefinition10, componentModule2);
                KClass reactionQueryResultClass = reflectionFactory2.getOrCreateKotlinClass(ReactionQueryResult.class);
                beanDefinition10.secondaryTypes.add(reactionQueryResultClass);
                StringBuilder sb5 = new StringBuilder(TypeNameResolver.resolveName(reactionQueryResultClass));
                sb5.append("::");
                sb5.append(namedQualifier2);
                componentModule2.definitions.put(sb5.toString(), create5);
                FactoryArgs factoryArgs9 = new FactoryArgs((byte) 0, 12);
                KClass attachmentRepositoryClass = reflectionFactory2.getOrCreateKotlinClass(AttachmentRepository.class);
                BeanDefinition beanDefinition11 = new BeanDefinition(namedQualifier2, attachmentRepositoryClass, null, factoryArgs9, bindingScope3, emptyQualifier2, 0);
                // `AttachmentRepository` is aliased under `AttachmentQueryResult` with the same
                // key format.
                ProviderHolder create6 = ProviderFactory.create(beanDefinition11, componentModule2);
                KClass attachmentQueryResultClass = reflectionFactory2.getOrCreateKotlinClass(AttachmentQueryResult.class);
                beanDefinition11.secondaryTypes.add(attachmentQueryResultClass);
                StringBuilder sb6 = new StringBuilder(TypeNameResolver.resolveName(attachmentQueryResultClass));
                sb6.append("::");
                sb6.append(namedQualifier2);
                componentModule2.definitions.put(sb6.toString(), create6);
                // The `FactoryArgs` second arguments in this case run 10 through 17, one per
                // definition, in registration order.
                FactoryArgs factoryArgs10 = new FactoryArgs((byte) 0, 13);
                KClass suggestionItemMapperClass = reflectionFactory2.getOrCreateKotlinClass(SuggestionItemMapper.class);
                componentModule2.register(new ProviderHolder(new BeanDefinition(namedQualifier2, suggestionItemMapperClass, null, factoryArgs10, bindingScope3, emptyQualifier2, 0)));
                FactoryArgs factoryArgs11 = new FactoryArgs((byte) 0, 14);
                KClass pollRepositoryClass = reflectionFactory2.getOrCreateKotlinClass(PollRepository.class);
                componentModule2.register(new ProviderHolder(new BeanDefinition(namedQualifier2, pollRepositoryClass, null, factoryArgs11, bindingScope3, emptyQualifier2, 0)));
                FactoryArgs factoryArgs12 = new FactoryArgs((byte) 0, 15);
                KClass locationSearchViewModelClass = reflectionFactory2.getOrCreateKotlinClass(LocationSearchViewModel.class);
                // Uses `bindingScope2` (`Factory`) and `EagerProvider`, matching
                // `SuggestViewModel` at the start of this case.
                componentModule2.register(new EagerProvider(new BeanDefinition(namedQualifier2, locationSearchViewModelClass, null, factoryArgs12, bindingScope2, emptyQualifier2, 0)));
                FactoryArgs factoryArgs13 = new FactoryArgs((byte) 0, 16);
                KClass suggestionMapperClass = reflectionFactory2.getOrCreateKotlinClass(SuggestionMapper.class);
                componentModule2.register(new ProviderHolder(new BeanDefinition(namedQualifier2, suggestionMapperClass, null, factoryArgs13, bindingScope3, emptyQualifier2, 0)));
                FactoryArgs factoryArgs14 = new FactoryArgs((byte) 0, 17);
                KClass channelRepositoryClass = reflectionFactory2.getOrCreateKotlinClass(ChannelRepository.class);
                componentModule2.register(new ProviderHolder(new BeanDefinition(namedQualifier2, channelRepositoryClass, null, factoryArgs14, bindingScope3, emptyQualifier2, 0)));
                // The `DefinitionFactory` ids run 24 to 29 here, after 21 to 23 above; the last
                // definition uses 20.
                DefinitionFactory definitionFactory5 = new DefinitionFactory(24);
                KClass userRepositoryClass = reflectionFactory2.getOrCreateKotlinClass(UserRepository.class);
                BeanDefinition beanDefinition12 = new BeanDefinition(namedQualifier2, userRepositoryClass, null, definitionFactory5, bindingScope3, emptyQualifier2, 0);
                componentModule2.register(new ProviderHolder(beanDefinition12));
                DefinitionFactory definitionFactory6 = new DefinitionFactory(25);
                KClass memberRepositoryClass = reflectionFactory2.getOrCreateKotlinClass(MemberRepository.class);
                BeanDefinition beanDefinition13 = new BeanDefinition(namedQualifier2, memberRepositoryClass, null, definitionFactory6, bindingScope3, emptyQualifier2, 0);
                componentModule2.register(new ProviderHolder(beanDefinition13));
                DefinitionFactory definitionFactory7 = new DefinitionFactory(26);
                KClass memberStateClass = reflectionFactory2.getOrCreateKotlinClass(MemberState.class);
                BeanDefinition beanDefinition14 = new BeanDefinition(namedQualifier2, memberStateClass, null, definitionFactory7, bindingScope3, emptyQualifier2, 0);
                componentModule2.register(new ProviderHolder(beanDefinition14));
                DefinitionFactory definitionFactory8 = new DefinitionFactory(27);
                KClass filterRepositoryClass = reflectionFactory2.getOrCreateKotlinClass(FilterRepository.class);
                BeanDefinition beanDefinition15 = new BeanDefinition(namedQualifier2, filterRepositoryClass, null, definitionFactory8, bindingScope3, emptyQualifier2, 0);
                componentModule2.register(new ProviderHolder(beanDefinition15));
                DefinitionFactory definitionFactory9 = new DefinitionFactory(28);
                KClass searchRepositoryClass = reflectionFactory2.getOrCreateKotlinClass(SearchRepository2.class);
                BeanDefinition beanDefinition16 = new BeanDefinition(namedQualifier2, searchRepositoryClass, null, definitionFactory9, bindingScope3, emptyQualifier2, 0);
                componentModule2.register(new ProviderHolder(beanDefinition16));
                DefinitionFactory definitionFactory10 = new DefinitionFactory(29);
                KClass levelUiMapperClass = reflectionFactory2.getOrCreateKotlinClass(LevelUiMapper.class);
                BeanDefinition beanDefinition17 = new BeanDefinition(namedQualifier2, levelUiMapperClass, null, definitionFactory10, bindingScope3, emptyQualifier2, 0);
                componentModule2.register(new ProviderHolder(beanDefinition17));
                DefinitionFactory definitionFactory11 = new DefinitionFactory(20);
                KClass levelMapperClass = reflectionFactory2.getOrCreateKotlinClass(LevelMapper.class);
                BeanDefinition beanDefinition18 = new BeanDefinition(namedQualifier2, levelMapperClass, null, definitionFactory11, bindingScope3, emptyQualifier2, 0);
                // Unlike the preceding definitions, this one is passed with the module to
                // `ProviderFactory.register` instead of being wrapped and registered by the
                // module.
                ProviderFactory.register(beanDefinition18, componentModule2);
                return Unit.INSTANCE;
            case 22:
                // The argument is only cast, so a non-`Resources` value throws, while null passes
                // the cast; the result is `true` either way.
                Resources resources = (Resources) obj;
                return Boolean.TRUE;
            case 23:
                // The value is cast and then ignored; a non-`Float` argument throws
                // `ClassCastException`, while null returns `Unit`.
                Float floatValue = (Float) obj;
                return Unit.INSTANCE;
            // Reached for any id outside the handled set, so a wrongly constructed instance fails
            // on its first use rather than at construction.
            default: throw new IllegalStateException();
        }
    }
}
