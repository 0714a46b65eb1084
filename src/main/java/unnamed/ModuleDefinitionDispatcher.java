/*
 * Implements Function1 so that one class can act as many small callbacks, with switchId choosing
 * the branch that invoke runs. Most branches take a ModuleBuilder and fill it with dependency
 * definitions. Each definition is a BeanSpec built from the shared root qualifier, a Kotlin class
 * reference, an optional named qualifier, a numbered definition object and an instance kind. The
 * BeanSpec is then usually wrapped in SingleInstanceProvider for Singleton beans, or
 * ForwardingTask for Factory beans, before it is added. Branch 1 creates dispatchers with ids 2 to
 * 4 and hands them to BindingRegistrar.bind; those branches give a BeanSpec one extra secondary
 * type. The remaining branches check or convert a single argument, and any other id throws.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.gson.Gson;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;
import unnamed.lowered.ForwardingTask;

/**
 * Storing only an int keeps each callback a small object; the class holds no other state.
 */
public final class ModuleDefinitionDispatcher implements Function1 {
   /**
    * Set once in the constructor and never changed. No case matches 10, 11, 15 to 19, 21 to 23, 26
    * and above, or any negative id, so invoke throws IllegalStateException for those.
    */
   public final int switchId;

   public ModuleDefinitionDispatcher(int switchId) {
      this.switchId = switchId;
   }

   @Override
   public final Object invoke(Object arg) {
      Object result;
      // The cases are not contiguous. Gaps fall through to default rather than to a neighbouring
      // case.
      switch (this.switchId) {
         case 0: {
            ModuleBuilder module = (ModuleBuilder)arg;
            // Calling getClass on the argument serves as a null check, so a null module throws
            // NullPointerException before anything is added.
            module.getClass();
            ServiceFactory definition = new ServiceFactory(0);
            InstanceKind singleton = InstanceKind.Singleton;
            EmptyTypeList noSecondaryTypes = EmptyTypeList.INSTANCE;
            // The same class-reference factory is used for every type in the branch, including the
            // alias types in branches 5 and 12.
            ClassReferenceFactory factory = ReflectionBridge.factory;
            KotlinClassRef type = factory.getOrCreateKotlinClass(AnalyticsTracker.class);
            // Every bean in this dispatcher is scoped under this same root qualifier from
            // ViewStateHolder2.
            InstanceQualifier rootKey = ViewStateHolder2.rootKey;
            // The third argument is null, so this bean has no named qualifier, unlike the String
            // and Boolean beans in branches 8 and 12.
            BeanSpec bean = new BeanSpec(rootKey, type, null, definition, singleton, noSecondaryTypes, 0);
            module.add(new SingleInstanceProvider(bean));
            // The definition variable is reused, and each bean gets its own ServiceFactory id.
            // These run 0 to 5 in this branch, in the same order as the types.
            definition = new ServiceFactory(1);
            type = factory.getOrCreateKotlinClass(NetworkStatusMonitor.class);
            bean = new BeanSpec(rootKey, type, null, definition, singleton, noSecondaryTypes, 0);
            module.add(new SingleInstanceProvider(bean));
            definition = new ServiceFactory(2);
            type = factory.getOrCreateKotlinClass(SessionStore.class);
            bean = new BeanSpec(rootKey, type, null, definition, singleton, noSecondaryTypes, 0);
            module.add(new SingleInstanceProvider(bean));
            definition = new ServiceFactory(3);
            type = factory.getOrCreateKotlinClass(ConsentManager.class);
            bean = new BeanSpec(rootKey, type, null, definition, singleton, noSecondaryTypes, 0);
            module.add(new SingleInstanceProvider(bean));
            definition = new ServiceFactory(4);
            type = factory.getOrCreateKotlinClass(PermissionChecker2.class);
            bean = new BeanSpec(rootKey, type, null, definition, singleton, noSecondaryTypes, 0);
            module.add(new SingleInstanceProvider(bean));
            definition = new ServiceFactory(5);
            type = factory.getOrCreateKotlinClass(ImageLoader2.class);
            bean = new BeanSpec(rootKey, type, null, definition, singleton, noSecondaryTypes, 0);
            // The sixth bean is not wrapped here. It goes to DefinitionHelpers.register together
            // with the module instead of to module.add.
            DefinitionHelpers.register(bean, module);
            result = Unit.INSTANCE;
            break;
         }
         case 1: {
            ModuleBuilder module = (ModuleBuilder)arg;
            module.getClass();
            // This branch mixes LambdaDispatch definitions (ids 17 to 24) with ServiceFactory ids
            // 6 and 7. Its BeanSpec calls pass six arguments, without the trailing 0 used in
            // branches 0, 5 and 12.
            LambdaDispatch definition = new LambdaDispatch(20);
            InstanceKind singleton = InstanceKind.Singleton;
            EmptyTypeList noSecondaryTypes = EmptyTypeList.INSTANCE;
            ClassReferenceFactory factory = ReflectionBridge.factory;
            KotlinClassRef type = factory.getOrCreateKotlinClass(AccountRepository2.class);
            InstanceQualifier rootKey = ViewStateHolder2.rootKey;
            BeanSpec bean = new BeanSpec(rootKey, type, null, definition, singleton, noSecondaryTypes);
            module.add(new SingleInstanceProvider(bean));
            definition = new LambdaDispatch(21);
            type = factory.getOrCreateKotlinClass(ChatRepository.class);
            bean = new BeanSpec(rootKey, type, null, definition, singleton, noSecondaryTypes);
            module.add(new SingleInstanceProvider(bean));
            definition = new LambdaDispatch(22);
            type = factory.getOrCreateKotlinClass(LanguageRepository.class);
            bean = new BeanSpec(rootKey, type, null, definition, singleton, noSecondaryTypes);
            module.add(new SingleInstanceProvider(bean));
            // This dispatcher is created before its bean so that it can be passed to
            // BindingRegistrar.bind below. With id 2, its invoke runs the ContactSyncWorker
            // branch.
            ModuleDefinitionDispatcher binding = new ModuleDefinitionDispatcher(2);
            definition = new LambdaDispatch(17);
            type = factory.getOrCreateKotlinClass(ContactsViewModel.class);
            // createSingle returns the provider, which is then wrapped with the module in an
            // InterfaceAliasFactory for the bind call.
            SingleInstanceProvider provider = DefinitionHelpers.createSingle(new BeanSpec(rootKey, type, null, definition, singleton, noSecondaryTypes), module);
            BindingRegistrar.bind(new InterfaceAliasFactory(module, provider), binding);
            definition = new LambdaDispatch(23);
            type = factory.getOrCreateKotlinClass(ConfigHolder.class);
            bean = new BeanSpec(rootKey, type, null, definition, singleton, noSecondaryTypes);
            module.add(new SingleInstanceProvider(bean));
            // Same pattern as above: id 3 pairs the FilterStore branch with the WrapperDelegate
            // provider.
            binding = new ModuleDefinitionDispatcher(3);
            definition = new LambdaDispatch(18);
            type = factory.getOrCreateKotlinClass(WrapperDelegate.class);
            provider = DefinitionHelpers.createSingle(new BeanSpec(rootKey, type, null, definition, singleton, noSecondaryTypes), module);
            BindingRegistrar.bind(new InterfaceAliasFactory(module, provider), binding);
            definition = new LambdaDispatch(24);
            type = factory.getOrCreateKotlinClass(PreferenceStore2.class);
            bean = new BeanSpec(rootKey, type, null, definition, singleton, noSecondaryTypes);
            module.add(new SingleInstanceProvider(bean));
            // A ServiceFactory sits among the LambdaDispatch definitions. Its ids belong to that
            // class, so 6 here does not clash with LambdaDispatch 6.
            ServiceFactory serviceDefinition = new ServiceFactory(6);
            type = factory.getOrCreateKotlinClass(UserRemoteSource.class);
            bean = new BeanSpec(rootKey, type, null, serviceDefinition, singleton, noSecondaryTypes);
            module.add(new SingleInstanceProvider(bean));
            // Id 4 pairs the AppLifecycleObserver branch with the SearchViewModel provider.
            binding = new ModuleDefinitionDispatcher(4);
            definition = new LambdaDispatch(19);
            type = factory.getOrCreateKotlinClass(SearchViewModel.class);
            provider = DefinitionHelpers.createSingle(new BeanSpec(rootKey, type, null, definition, singleton, noSecondaryTypes), module);
            BindingRegistrar.bind(new InterfaceAliasFactory(module, provider), binding);
            serviceDefinition = new ServiceFactory(7);
            // StartupInitializer is the only Factory-kind bean in this branch. It goes to
            // MessageJoiner.register instead of being wrapped.
            InstanceKind factoryKind = InstanceKind.Factory;
            type = factory.getOrCreateKotlinClass(StartupInitializer.class);
            MessageJoiner.register(new BeanSpec(rootKey, type, null, serviceDefinition, factoryKind, noSecondaryTypes), module);
            result = Unit.INSTANCE;
            break;
         }
         case 2: {
            // Branches 2 to 4 differ only in the class passed on. Each receives a BeanSpec rather
            // than a module, and each rejects a null bean first.
            BeanSpec bean = (BeanSpec)arg;
            bean.getClass();
            ArrayList secondaryTypes = bean.secondaryTypes;
            // collectAnnotated receives the shared factory, the extra class, the bean's mutable
            // secondaryTypes list and the bean itself.
            MessageJoiner.collectAnnotated(ReflectionBridge.factory, ContactSyncWorker.class, secondaryTypes, bean);
            result = Unit.INSTANCE;
            break;
         }
         case 3: {
            BeanSpec bean = (BeanSpec)arg;
            bean.getClass();
            ArrayList secondaryTypes = bean.secondaryTypes;
            MessageJoiner.collectAnnotated(ReflectionBridge.factory, FilterStore.class, secondaryTypes, bean);
            result = Unit.INSTANCE;
            break;
         }
         case 4: {
            BeanSpec bean = (BeanSpec)arg;
            bean.getClass();
            ArrayList secondaryTypes = bean.secondaryTypes;
            MessageJoiner.collectAnnotated(ReflectionBridge.factory, AppLifecycleObserver.class, secondaryTypes, bean);
            result = Unit.INSTANCE;
            break;
         }
         case 5: {
            ModuleBuilder module = (ModuleBuilder)arg;
            module.getClass();
            ServiceFactory definition = new ServiceFactory(8);
            InstanceKind singleton = InstanceKind.Singleton;
            EmptyTypeList noSecondaryTypes = EmptyTypeList.INSTANCE;
            ClassReferenceFactory factory = ReflectionBridge.factory;
            // The JDK Locale class is registered like any app type, as a singleton with
            // ServiceFactory 8.
            KotlinClassRef type = factory.getOrCreateKotlinClass(Locale.class);
            InstanceQualifier rootKey = ViewStateHolder2.rootKey;
            BeanSpec bean = new BeanSpec(rootKey, type, null, definition, singleton, noSecondaryTypes, 0);
            module.add(new SingleInstanceProvider(bean));
            definition = new ServiceFactory(9);
            // In this branch, Factory-kind beans (AccountViewModel and LanguageSwitcher) are
            // wrapped in ForwardingTask, and singletons in SingleInstanceProvider.
            // AppStartupTracker, the last one, goes to MessageJoiner.register.
            InstanceKind factoryKind = InstanceKind.Factory;
            type = factory.getOrCreateKotlinClass(AccountViewModel.class);
            bean = new BeanSpec(rootKey, type, null, definition, factoryKind, noSecondaryTypes, 0);
            module.add(new ForwardingTask(bean));
            LambdaDispatch lambdaDefinition = new LambdaDispatch(25);
            type = factory.getOrCreateKotlinClass(DeepLinkHandler2.class);
            bean = new BeanSpec(rootKey, type, null, lambdaDefinition, singleton, noSecondaryTypes, 0);
            module.add(new SingleInstanceProvider(bean));
            lambdaDefinition = new LambdaDispatch(26);
            type = factory.getOrCreateKotlinClass(BuildConfigReader.class);
            bean = new BeanSpec(rootKey, type, null, lambdaDefinition, singleton, noSecondaryTypes, 0);
            // The returned provider is kept so that the same instance can also be keyed under
            // ThemeController below. The other beans in this branch are added without keeping
            // their provider.
            SingleInstanceProvider provider = DefinitionHelpers.createSingle(bean, module);
            // also index the same provider under its secondary type
            KotlinClassRef aliasType = factory.getOrCreateKotlinClass(ThemeController.class);
            // Null check on the alias class reference before it is stored anywhere.
            aliasType.getClass();
            // Records the alias on the bean itself, in addition to the map entry below.
            bean.secondaryTypes.add(aliasType);
            // The key starts with the resolved class name, the same value that branch 20 returns.
            String key = ClassNameResolver.resolve(aliasType);
            int keyLength = key.length();
            // The capacity is the name length plus 2 for the "::" separator plus 3; a 20-character
            // name gives 25. It is only a starting size, so a longer root-key string simply makes
            // the builder grow.
            StringBuilder keyBuilder = new StringBuilder(keyLength + 2 + 3);
            // The key is the name, then "::", then the root qualifier's string form. A lookup must
            // build the key the same way to find this provider.
            keyBuilder.append(key).append("::").append(rootKey);
            key = keyBuilder.toString();
            // Writes straight into module.providers under the composed key, bypassing module.add,
            // so the one provider is reachable under both BuildConfigReader and ThemeController.
            module.providers.put(key, provider);
            definition = new ServiceFactory(10);
            type = factory.getOrCreateKotlinClass(LanguageSwitcher.class);
            bean = new BeanSpec(rootKey, type, null, definition, factoryKind, noSecondaryTypes, 0);
            module.add(new ForwardingTask(bean));
            lambdaDefinition = new LambdaDispatch(27);
            type = factory.getOrCreateKotlinClass(AdsConfig.class);
            bean = new BeanSpec(rootKey, type, null, lambdaDefinition, singleton, noSecondaryTypes, 0);
            module.add(new SingleInstanceProvider(bean));
            definition = new ServiceFactory(11);
            type = factory.getOrCreateKotlinClass(GoogleSignInOptions.class);
            bean = new BeanSpec(rootKey, type, null, definition, singleton, noSecondaryTypes, 0);
            module.add(new SingleInstanceProvider(bean));
            definition = new ServiceFactory(12);
            type = factory.getOrCreateKotlinClass(AppStartupTracker.class);
            bean = new BeanSpec(rootKey, type, null, definition, factoryKind, noSecondaryTypes, 0);
            // AppStartupTracker, a Factory bean, ends the branch through MessageJoiner.register.
            MessageJoiner.register(bean, module);
            result = Unit.INSTANCE;
            break;
         }
         // Only rejects null, since getClass throws NullPointerException; the string itself is
         // otherwise ignored.
         case 6:
            ((String)arg).getClass();
            result = Unit.INSTANCE;
            break;
         case 7: {
            Context context = (Context)arg;
            context.getClass();
            // Only a ContextWrapper can be unwrapped. Any other Context yields null, and a wrapper
            // with no base context also yields null.
            if (context instanceof ContextWrapper) {
               context = ((ContextWrapper)context).getBaseContext();
            } else {
               context = null;
            }

            // Returns directly rather than through result, which skips the shared return below.
            return context;
         }
         case 8: {
            ModuleBuilder module = (ModuleBuilder)arg;
            module.getClass();
            // Named qualifier for the first String bean. Each withName call below takes the
            // current bean and returns the qualifier for the next one, so names and definitions
            // pair up in order: appVersion with ServiceFactory 15, appCode with 17 and UserAgent
            // with 18.
            InstanceQualifier qualifier = new InstanceQualifier("appVersion");
            ServiceFactory definition = new ServiceFactory(15);
            InstanceKind singleton = InstanceKind.Singleton;
            EmptyTypeList noSecondaryTypes = EmptyTypeList.INSTANCE;
            ClassReferenceFactory factory = ReflectionBridge.factory;
            KotlinClassRef type = factory.getOrCreateKotlinClass(String.class);
            InstanceQualifier rootKey = ViewStateHolder2.rootKey;
            BeanSpec bean = new BeanSpec(rootKey, type, qualifier, definition, singleton, noSecondaryTypes);
            qualifier = DefinitionHelpers.withName(bean, module, "appCode");
            definition = new ServiceFactory(17);
            type = factory.getOrCreateKotlinClass(String.class);
            bean = new BeanSpec(rootKey, type, qualifier, definition, singleton, noSecondaryTypes);
            qualifier = DefinitionHelpers.withName(bean, module, "UserAgent");
            definition = new ServiceFactory(18);
            type = factory.getOrCreateKotlinClass(String.class);
            bean = new BeanSpec(rootKey, type, qualifier, definition, singleton, noSecondaryTypes);
            // SharedPrefs_Filters becomes the qualifier of the first SharedPreferences bean. That
            // bean is Factory kind, so it is added as a ForwardingTask instead of going through
            // withName.
            qualifier = DefinitionHelpers.withName(bean, module, "SharedPrefs_Filters");
            definition = new ServiceFactory(19);
            InstanceKind factoryKind = InstanceKind.Factory;
            type = factory.getOrCreateKotlinClass(SharedPreferences.class);
            bean = new BeanSpec(rootKey, type, qualifier, definition, factoryKind, noSecondaryTypes);
            module.add(new ForwardingTask(bean));
            // The SharedPreferences and SettingsStore beans come in pairs under distinct
            // qualifiers. They use the Factory kind, unlike the Singleton beans elsewhere in this
            // dispatcher.
            qualifier = new InstanceQualifier("Filters");
            definition = new ServiceFactory(20);
            type = factory.getOrCreateKotlinClass(SettingsStore.class);
            bean = new BeanSpec(rootKey, type, qualifier, definition, factoryKind, noSecondaryTypes);
            module.add(new ForwardingTask(bean));
            qualifier = new InstanceQualifier("SharedPrefs_SaveSearch");
            definition = new ServiceFactory(21);
            type = factory.getOrCreateKotlinClass(SharedPreferences.class);
            bean = new BeanSpec(rootKey, type, qualifier, definition, factoryKind, noSecondaryTypes);
            module.add(new ForwardingTask(bean));
            qualifier = new InstanceQualifier("SaveSearch");
            definition = new ServiceFactory(22);
            type = factory.getOrCreateKotlinClass(SettingsStore.class);
            bean = new BeanSpec(rootKey, type, qualifier, definition, factoryKind, noSecondaryTypes);
            module.add(new ForwardingTask(bean));
            qualifier = new InstanceQualifier("SharedPrefs_Contact");
            definition = new ServiceFactory(23);
            type = factory.getOrCreateKotlinClass(SharedPreferences.class);
            bean = new BeanSpec(rootKey, type, qualifier, definition, factoryKind, noSecondaryTypes);
            module.add(new ForwardingTask(bean));
            qualifier = new InstanceQualifier("Contact");
            // ServiceFactory ids do not follow the order of the beans: Contact uses 13 and
            // SharedPrefs_Language uses 14, after 19 to 23 above.
            definition = new ServiceFactory(13);
            type = factory.getOrCreateKotlinClass(SettingsStore.class);
            bean = new BeanSpec(rootKey, type, qualifier, definition, factoryKind, noSecondaryTypes);
            module.add(new ForwardingTask(bean));
            qualifier = new InstanceQualifier("SharedPrefs_Language");
            definition = new ServiceFactory(14);
            type = factory.getOrCreateKotlinClass(SharedPreferences.class);
            bean = new BeanSpec(rootKey, type, qualifier, definition, factoryKind, noSecondaryTypes);
            module.add(new ForwardingTask(bean));
            qualifier = new InstanceQualifier("Language");
            definition = new ServiceFactory(16);
            type = factory.getOrCreateKotlinClass(SettingsStore.class);
            bean = new BeanSpec(rootKey, type, qualifier, definition, factoryKind, noSecondaryTypes);
            // The last SettingsStore bean, qualified Language, is passed to MessageJoiner.register
            // instead of module.add.
            MessageJoiner.register(bean, module);
            result = Unit.INSTANCE;
            break;
         }
         // Only a null check on a Long argument; the value is unused and Unit is returned.
         case 9:
            ((Long)arg).getClass();
            result = Unit.INSTANCE;
            break;
         case 12: {
            ModuleBuilder module = (ModuleBuilder)arg;
            module.getClass();
            // Same layout as branch 5. The first singleton keeps its provider so that it can also
            // be keyed under FeatureFlags.
            LambdaDispatch lambdaDefinition = new LambdaDispatch(29);
            InstanceKind singleton = InstanceKind.Singleton;
            EmptyTypeList noSecondaryTypes = EmptyTypeList.INSTANCE;
            ClassReferenceFactory factory = ReflectionBridge.factory;
            KotlinClassRef type = factory.getOrCreateKotlinClass(DataSourceHolder.class);
            InstanceQualifier rootKey = ViewStateHolder2.rootKey;
            BeanSpec bean = new BeanSpec(rootKey, type, null, lambdaDefinition, singleton, noSecondaryTypes, 0);
            SingleInstanceProvider provider = DefinitionHelpers.createSingle(bean, module);
            // also index the same provider under its secondary type
            KotlinClassRef aliasType = factory.getOrCreateKotlinClass(FeatureFlags.class);
            aliasType.getClass();
            bean.secondaryTypes.add(aliasType);
            String key = ClassNameResolver.resolve(aliasType);
            int keyLength = key.length();
            // Same key rule as branch 5: the resolved name plus "::" plus the root qualifier, with
            // a starting capacity of the name length plus 5.
            StringBuilder keyBuilder = new StringBuilder(keyLength + 2 + 3);
            keyBuilder.append(key).append("::").append(rootKey);
            key = keyBuilder.toString();
            module.providers.put(key, provider);
            // LambdaDispatcher is a different class from the LambdaDispatch used in branches 1 and
            // 5. Its ids 0 to 10 all appear in this branch.
            LambdaDispatcher dispatcherDefinition = new LambdaDispatcher(5);
            type = factory.getOrCreateKotlinClass(AnalyticsHolder.class);
            bean = new BeanSpec(rootKey, type, null, dispatcherDefinition, singleton, noSecondaryTypes, 0);
            module.add(new SingleInstanceProvider(bean));
            ServiceFactory definition = new ServiceFactory(26);
            type = factory.getOrCreateKotlinClass(Gson.class);
            bean = new BeanSpec(rootKey, type, null, definition, singleton, noSecondaryTypes, 0);
            module.add(new SingleInstanceProvider(bean));
            definition = new ServiceFactory(27);
            type = factory.getOrCreateKotlinClass(JsonSerializer.class);
            bean = new BeanSpec(rootKey, type, null, definition, singleton, noSecondaryTypes, 0);
            module.add(new SingleInstanceProvider(bean));
            definition = new ServiceFactory(28);
            type = factory.getOrCreateKotlinClass(BuildFlags.class);
            bean = new BeanSpec(rootKey, type, null, definition, singleton, noSecondaryTypes, 0);
            // BuildFlags itself has no qualifier but still goes through withName. The qualifier it
            // returns belongs to the next bean: isDebugBuild goes with the Boolean from
            // ServiceFactory 29, isBetaBuild with LambdaDispatcher 0 and isQaBuild with
            // LambdaDispatcher 1.
            InstanceQualifier qualifier = DefinitionHelpers.withName(bean, module, "isDebugBuild");
            definition = new ServiceFactory(29);
            type = factory.getOrCreateKotlinClass(Boolean.class);
            bean = new BeanSpec(rootKey, type, qualifier, definition, singleton, noSecondaryTypes, 0);
            qualifier = DefinitionHelpers.withName(bean, module, "isBetaBuild");
            dispatcherDefinition = new LambdaDispatcher(0);
            type = factory.getOrCreateKotlinClass(Boolean.class);
            bean = new BeanSpec(rootKey, type, qualifier, dispatcherDefinition, singleton, noSecondaryTypes, 0);
            qualifier = DefinitionHelpers.withName(bean, module, "isQaBuild");
            dispatcherDefinition = new LambdaDispatcher(1);
            type = factory.getOrCreateKotlinClass(Boolean.class);
            bean = new BeanSpec(rootKey, type, qualifier, dispatcherDefinition, singleton, noSecondaryTypes, 0);
            qualifier = DefinitionHelpers.withName(bean, module, "versionName");
            dispatcherDefinition = new LambdaDispatcher(2);
            type = factory.getOrCreateKotlinClass(String.class);
            bean = new BeanSpec(rootKey, type, qualifier, dispatcherDefinition, singleton, noSecondaryTypes, 0);
            qualifier = DefinitionHelpers.withName(bean, module, "versionCode");
            dispatcherDefinition = new LambdaDispatcher(3);
            // versionCode is the only Integer-typed bean; the chain otherwise carries Strings and
            // Booleans.
            type = factory.getOrCreateKotlinClass(Integer.class);
            bean = new BeanSpec(rootKey, type, qualifier, dispatcherDefinition, singleton, noSecondaryTypes, 0);
            qualifier = DefinitionHelpers.withName(bean, module, "applicationId");
            dispatcherDefinition = new LambdaDispatcher(4);
            type = factory.getOrCreateKotlinClass(String.class);
            bean = new BeanSpec(rootKey, type, qualifier, dispatcherDefinition, singleton, noSecondaryTypes, 0);
            qualifier = DefinitionHelpers.withName(bean, module, "app_type");
            dispatcherDefinition = new LambdaDispatcher(6);
            type = factory.getOrCreateKotlinClass(String.class);
            bean = new BeanSpec(rootKey, type, qualifier, dispatcherDefinition, singleton, noSecondaryTypes, 0);
            qualifier = DefinitionHelpers.withName(bean, module, "COOKIE_DOMAIN");
            dispatcherDefinition = new LambdaDispatcher(7);
            type = factory.getOrCreateKotlinClass(String.class);
            bean = new BeanSpec(rootKey, type, qualifier, dispatcherDefinition, singleton, noSecondaryTypes, 0);
            // The COOKIE_DOMAIN bean ends the first chain and is added directly. The next bean,
            // NotificationChannelSetup, is Factory kind and starts without a qualifier.
            module.add(new SingleInstanceProvider(bean));
            dispatcherDefinition = new LambdaDispatcher(8);
            InstanceKind factoryKind = InstanceKind.Factory;
            type = factory.getOrCreateKotlinClass(NotificationChannelSetup.class);
            bean = new BeanSpec(rootKey, type, null, dispatcherDefinition, factoryKind, noSecondaryTypes, 0);
            module.add(new ForwardingTask(bean));
            // A second chain starts here: packageName goes with LambdaDispatcher 9 and
            // deeplinkScheme with LambdaDispatcher 10. The two after that use ServiceFactory 24
            // and 25.
            qualifier = new InstanceQualifier("packageName");
            dispatcherDefinition = new LambdaDispatcher(9);
            type = factory.getOrCreateKotlinClass(String.class);
            bean = new BeanSpec(rootKey, type, qualifier, dispatcherDefinition, singleton, noSecondaryTypes, 0);
            qualifier = DefinitionHelpers.withName(bean, module, "deeplinkScheme");
            dispatcherDefinition = new LambdaDispatcher(10);
            type = factory.getOrCreateKotlinClass(String.class);
            bean = new BeanSpec(rootKey, type, qualifier, dispatcherDefinition, singleton, noSecondaryTypes, 0);
            qualifier = DefinitionHelpers.withName(bean, module, "didomiApiKey");
            definition = new ServiceFactory(24);
            type = factory.getOrCreateKotlinClass(String.class);
            bean = new BeanSpec(rootKey, type, qualifier, definition, singleton, noSecondaryTypes, 0);
            qualifier = DefinitionHelpers.withName(bean, module, "didomiNoticeId");
            definition = new ServiceFactory(25);
            type = factory.getOrCreateKotlinClass(String.class);
            bean = new BeanSpec(rootKey, type, qualifier, definition, singleton, noSecondaryTypes, 0);
            // The last qualified String bean (ServiceFactory 25) goes through
            // DefinitionHelpers.register, which closes the second chain.
            DefinitionHelpers.register(bean, module);
            result = Unit.INSTANCE;
            break;
         }
         // Returns the length boxed as an Integer; for example, "abc" gives 3. A null argument
         // throws NullPointerException first.
         case 13:
            ((CharSequence)arg).getClass();
            result = Integer.valueOf(((CharSequence)arg).length());
            break;
         case 14: {
            // Only casts the argument, so a value of another type throws ClassCastException, while
            // null passes because no method is called on it. Branches 24 and 25 do the same.
            LayerPlacer placer = (LayerPlacer)arg;
            result = Unit.INSTANCE;
            break;
         }
         case 20: {
            KotlinClassRef type = (KotlinClassRef)arg;
            type.getClass();
            // Resolves the name with the same ClassNameResolver used to build the alias keys in
            // branches 5 and 12.
            result = ClassNameResolver.resolve(type);
            break;
         }
         case 24: {
            LayerPlacer placer = (LayerPlacer)arg;
            result = Unit.INSTANCE;
            break;
         }
         case 25: {
            LayerPlacer placer = (LayerPlacer)arg;
            result = Unit.INSTANCE;
            break;
         }
         // Reached by any id that has no case above.
         default: throw new IllegalStateException();
      }

      return result;
   }
}
