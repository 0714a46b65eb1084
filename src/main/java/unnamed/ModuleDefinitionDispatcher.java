package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.gson.Gson;

import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.AudioWavesSeekBar;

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
import org.koin.core.module.Module;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import kotlin.reflect.KClass;
import org.koin.core.qualifier.StringQualifier;
import kotlin.collections.EmptyList;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.module.dsl.OptionDSLKt;
import org.koin.ext.KClassExtKt;
import java.util.Collection;

/**
 * One Function1 whose behaviour is chosen by switchId, so every instance runs exactly one branch
 * of the switch below. The number passed at construction must match the argument type that branch
 * casts to. A mismatch fails with ClassCastException at call time, not when the instance is
 * created.
 */
public final class ModuleDefinitionDispatcher implements Function1 {
   public final int switchId;

   public ModuleDefinitionDispatcher(int switchId) {
      this.switchId = switchId;
   }

   @Override
   public final Object invoke(Object arg) {
      Object result;
      switch (this.switchId) {
         case 0: {
            Module module = (Module)arg;
            // getClass() is used as a null check; a null argument throws NullPointerException
            // before any definition is registered.
            module.getClass();
            ServiceFactory definition = new ServiceFactory(0);
            // The Singleton kind, the empty secondary-type list, the class factory and rootKey are
            // fetched once and reused for every bean in this module.
            Kind singleton = Kind.Singleton;
            EmptyList noSecondaryTypes = EmptyList.INSTANCE;
            ReflectionFactory factory = Reflection.factory;
            KClass type = factory.getOrCreateKotlinClass(AnalyticsTracker.class);
            StringQualifier rootKey = ScopeRegistry.Companion.getRootScopeQualifier();
            BeanDefinition bean = new BeanDefinition(rootKey, type, null, definition, singleton, noSecondaryTypes);
            module.indexPrimaryType(new SingleInstanceFactory(bean));
            definition = new ServiceFactory(1);
            type = factory.getOrCreateKotlinClass(NetworkStatusMonitor.class);
            bean = new BeanDefinition(rootKey, type, null, definition, singleton, noSecondaryTypes);
            module.indexPrimaryType(new SingleInstanceFactory(bean));
            definition = new ServiceFactory(2);
            type = factory.getOrCreateKotlinClass(SessionStore.class);
            bean = new BeanDefinition(rootKey, type, null, definition, singleton, noSecondaryTypes);
            module.indexPrimaryType(new SingleInstanceFactory(bean));
            definition = new ServiceFactory(3);
            type = factory.getOrCreateKotlinClass(ConsentManager.class);
            bean = new BeanDefinition(rootKey, type, null, definition, singleton, noSecondaryTypes);
            module.indexPrimaryType(new SingleInstanceFactory(bean));
            definition = new ServiceFactory(4);
            type = factory.getOrCreateKotlinClass(PermissionChecker2.class);
            bean = new BeanDefinition(rootKey, type, null, definition, singleton, noSecondaryTypes);
            module.indexPrimaryType(new SingleInstanceFactory(bean));
            definition = new ServiceFactory(5);
            type = factory.getOrCreateKotlinClass(ImageLoader2.class);
            bean = new BeanDefinition(rootKey, type, null, definition, singleton, noSecondaryTypes);
            KoinDefinitions.register(bean, module);
            result = Unit.INSTANCE;
            break;
         }
         case 1: {
            Module module = (Module)arg;
            module.getClass();
            LambdaDispatch definition = new LambdaDispatch(20);
            Kind singleton = Kind.Singleton;
            EmptyList noSecondaryTypes = EmptyList.INSTANCE;
            ReflectionFactory factory = Reflection.factory;
            KClass type = factory.getOrCreateKotlinClass(AccountRepository2.class);
            StringQualifier rootKey = ScopeRegistry.Companion.getRootScopeQualifier();
            BeanDefinition bean = new BeanDefinition(rootKey, type, null, definition, singleton, noSecondaryTypes);
            module.indexPrimaryType(new SingleInstanceFactory(bean));
            definition = new LambdaDispatch(21);
            type = factory.getOrCreateKotlinClass(ChatRepository.class);
            bean = new BeanDefinition(rootKey, type, null, definition, singleton, noSecondaryTypes);
            module.indexPrimaryType(new SingleInstanceFactory(bean));
            definition = new LambdaDispatch(22);
            type = factory.getOrCreateKotlinClass(LanguageRepository.class);
            bean = new BeanDefinition(rootKey, type, null, definition, singleton, noSecondaryTypes);
            module.indexPrimaryType(new SingleInstanceFactory(bean));
            // This dispatcher with switchId 2 is applied to the ContactsViewModel bean through
            // BindingRegistrar. Case 2 then hands ContactSyncWorker and that bean's secondaryTypes
            // to MessageJoiner.collectAnnotated.
            ModuleDefinitionDispatcher binding = new ModuleDefinitionDispatcher(2);
            definition = new LambdaDispatch(17);
            type = factory.getOrCreateKotlinClass(ContactsViewModel.class);
            SingleInstanceFactory provider = KoinDefinitions.single(new BeanDefinition(rootKey, type, null, definition, singleton, noSecondaryTypes), module);
            OptionDSLKt.onOptions(new KoinDefinition(module, provider), binding);
            definition = new LambdaDispatch(23);
            type = factory.getOrCreateKotlinClass(ConfigHolder.class);
            bean = new BeanDefinition(rootKey, type, null, definition, singleton, noSecondaryTypes);
            module.indexPrimaryType(new SingleInstanceFactory(bean));
            // Same pattern as above: case 3 supplies FilterStore for the WrapperDelegate bean.
            binding = new ModuleDefinitionDispatcher(3);
            definition = new LambdaDispatch(18);
            type = factory.getOrCreateKotlinClass(WrapperDelegate.class);
            provider = KoinDefinitions.single(new BeanDefinition(rootKey, type, null, definition, singleton, noSecondaryTypes), module);
            OptionDSLKt.onOptions(new KoinDefinition(module, provider), binding);
            definition = new LambdaDispatch(24);
            type = factory.getOrCreateKotlinClass(PreferenceStore2.class);
            bean = new BeanDefinition(rootKey, type, null, definition, singleton, noSecondaryTypes);
            module.indexPrimaryType(new SingleInstanceFactory(bean));
            ServiceFactory serviceDefinition = new ServiceFactory(6);
            type = factory.getOrCreateKotlinClass(UserRemoteSource.class);
            bean = new BeanDefinition(rootKey, type, null, serviceDefinition, singleton, noSecondaryTypes);
            module.indexPrimaryType(new SingleInstanceFactory(bean));
            // Same pattern as above: case 4 supplies AppLifecycleObserver for the SearchViewModel
            // bean.
            binding = new ModuleDefinitionDispatcher(4);
            definition = new LambdaDispatch(19);
            type = factory.getOrCreateKotlinClass(SearchViewModel.class);
            provider = KoinDefinitions.single(new BeanDefinition(rootKey, type, null, definition, singleton, noSecondaryTypes), module);
            OptionDSLKt.onOptions(new KoinDefinition(module, provider), binding);
            serviceDefinition = new ServiceFactory(7);
            // StartupInitializer is the only Factory bean in this module; every bean before it is
            // a Singleton.
            Kind factoryKind = Kind.Factory;
            type = factory.getOrCreateKotlinClass(StartupInitializer.class);
            KoinDefinitions.register(new BeanDefinition(rootKey, type, null, serviceDefinition, factoryKind, noSecondaryTypes), module);
            result = Unit.INSTANCE;
            break;
         }
         case 2: {
            BeanDefinition bean = (BeanDefinition)arg;
            bean.getClass();
            // The list is taken from the bean itself, so the types that collectAnnotated works on
            // end up on this bean.
            List secondaryTypes = bean.getSecondaryTypes();
            bean.setSecondaryTypes(CollectionsKt.plus((Collection) secondaryTypes, Reflection.factory.getOrCreateKotlinClass(ContactSyncWorker.class)));
            result = Unit.INSTANCE;
            break;
         }
         case 3: {
            BeanDefinition bean = (BeanDefinition)arg;
            bean.getClass();
            List secondaryTypes = bean.getSecondaryTypes();
            bean.setSecondaryTypes(CollectionsKt.plus((Collection) secondaryTypes, Reflection.factory.getOrCreateKotlinClass(FilterStore.class)));
            result = Unit.INSTANCE;
            break;
         }
         case 4: {
            BeanDefinition bean = (BeanDefinition)arg;
            bean.getClass();
            List secondaryTypes = bean.getSecondaryTypes();
            bean.setSecondaryTypes(CollectionsKt.plus((Collection) secondaryTypes, Reflection.factory.getOrCreateKotlinClass(AppLifecycleObserver.class)));
            result = Unit.INSTANCE;
            break;
         }
         case 5: {
            Module module = (Module)arg;
            module.getClass();
            ServiceFactory definition = new ServiceFactory(8);
            Kind singleton = Kind.Singleton;
            EmptyList noSecondaryTypes = EmptyList.INSTANCE;
            ReflectionFactory factory = Reflection.factory;
            KClass type = factory.getOrCreateKotlinClass(Locale.class);
            StringQualifier rootKey = ScopeRegistry.Companion.getRootScopeQualifier();
            BeanDefinition bean = new BeanDefinition(rootKey, type, null, definition, singleton, noSecondaryTypes);
            module.indexPrimaryType(new SingleInstanceFactory(bean));
            definition = new ServiceFactory(9);
            Kind factoryKind = Kind.Factory;
            type = factory.getOrCreateKotlinClass(AccountViewModel.class);
            bean = new BeanDefinition(rootKey, type, null, definition, factoryKind, noSecondaryTypes);
            module.indexPrimaryType(new FactoryInstanceFactory(bean));
            LambdaDispatch lambdaDefinition = new LambdaDispatch(25);
            type = factory.getOrCreateKotlinClass(DeepLinkHandler2.class);
            bean = new BeanDefinition(rootKey, type, null, lambdaDefinition, singleton, noSecondaryTypes);
            module.indexPrimaryType(new SingleInstanceFactory(bean));
            lambdaDefinition = new LambdaDispatch(26);
            type = factory.getOrCreateKotlinClass(BuildConfigReader.class);
            bean = new BeanDefinition(rootKey, type, null, lambdaDefinition, singleton, noSecondaryTypes);
            // createSingle returns the provider, so it can also be registered under the alias key
            // below.
            SingleInstanceFactory provider = KoinDefinitions.single(bean, module);
            // also index the same provider under its secondary type
            KClass aliasType = factory.getOrCreateKotlinClass(ThemeController.class);
            aliasType.getClass();
            // The alias is also recorded on the bean itself, so the bean's own list of types
            // matches the extra map entry added below.
            bean.setSecondaryTypes(CollectionsKt.plus((Collection) bean.getSecondaryTypes(), aliasType));
            String key = KClassExtKt.getFullName(aliasType);
            int keyLength = key.length();
            // The 2 covers the "::" separator; the extra 3 is only a size hint for the root key's
            // text. StringBuilder grows if that text is longer. For example, a resolved name of
            // length 10 gives an initial capacity of 15.
            StringBuilder keyBuilder = new StringBuilder(keyLength + 2 + 3);
            keyBuilder.append(key).append("::").append(rootKey);
            key = keyBuilder.toString();
            // The same provider object is stored a second time under "<ThemeController
            // name>::<rootKey>", so a lookup by ThemeController gets the provider already created
            // for BuildConfigReader. The key must be built exactly like the module's own keys, or
            // this entry is never found.
            module.saveMapping(key, provider);
            definition = new ServiceFactory(10);
            type = factory.getOrCreateKotlinClass(LanguageSwitcher.class);
            bean = new BeanDefinition(rootKey, type, null, definition, factoryKind, noSecondaryTypes);
            module.indexPrimaryType(new FactoryInstanceFactory(bean));
            lambdaDefinition = new LambdaDispatch(27);
            type = factory.getOrCreateKotlinClass(AdsConfig.class);
            bean = new BeanDefinition(rootKey, type, null, lambdaDefinition, singleton, noSecondaryTypes);
            module.indexPrimaryType(new SingleInstanceFactory(bean));
            definition = new ServiceFactory(11);
            type = factory.getOrCreateKotlinClass(GoogleSignInOptions.class);
            bean = new BeanDefinition(rootKey, type, null, definition, singleton, noSecondaryTypes);
            module.indexPrimaryType(new SingleInstanceFactory(bean));
            definition = new ServiceFactory(12);
            type = factory.getOrCreateKotlinClass(AppStartupTracker.class);
            bean = new BeanDefinition(rootKey, type, null, definition, factoryKind, noSecondaryTypes);
            KoinDefinitions.register(bean, module);
            result = Unit.INSTANCE;
            break;
         }
         case 6:
            ((String)arg).getClass();
            result = Unit.INSTANCE;
            break;
         case 7: {
            Context context = (Context)arg;
            context.getClass();
            // Unwraps only one level. A wrapper returns its base context, which may itself be a
            // wrapper. Any other Context yields null, so callers must handle null.
            if (context instanceof ContextWrapper) {
               context = ((ContextWrapper)context).getBaseContext();
            } else {
               context = null;
            }

            return context;
         }
         case 8: {
            Module module = (Module)arg;
            module.getClass();
            StringQualifier qualifier = new StringQualifier("appVersion");
            ServiceFactory definition = new ServiceFactory(15);
            Kind singleton = Kind.Singleton;
            EmptyList noSecondaryTypes = EmptyList.INSTANCE;
            ReflectionFactory factory = Reflection.factory;
            KClass type = factory.getOrCreateKotlinClass(String.class);
            StringQualifier rootKey = ScopeRegistry.Companion.getRootScopeQualifier();
            // Several String bindings share one type here, so the qualifier is the only thing that
            // tells them apart.
            BeanDefinition bean = new BeanDefinition(rootKey, type, qualifier, definition, singleton, noSecondaryTypes);
            // Each bean in this chain gets its qualifier from the withName call made on the bean
            // before it. Moving or dropping one step shifts every later name onto a different
            // definition.
            qualifier = KoinDefinitions.registerThenNamed(bean, module, "appCode");
            definition = new ServiceFactory(17);
            type = factory.getOrCreateKotlinClass(String.class);
            bean = new BeanDefinition(rootKey, type, qualifier, definition, singleton, noSecondaryTypes);
            qualifier = KoinDefinitions.registerThenNamed(bean, module, "UserAgent");
            definition = new ServiceFactory(18);
            type = factory.getOrCreateKotlinClass(String.class);
            bean = new BeanDefinition(rootKey, type, qualifier, definition, singleton, noSecondaryTypes);
            qualifier = KoinDefinitions.registerThenNamed(bean, module, "SharedPrefs_Filters");
            definition = new ServiceFactory(19);
            Kind factoryKind = Kind.Factory;
            type = factory.getOrCreateKotlinClass(SharedPreferences.class);
            bean = new BeanDefinition(rootKey, type, qualifier, definition, factoryKind, noSecondaryTypes);
            module.indexPrimaryType(new FactoryInstanceFactory(bean));
            // The SharedPreferences and PreferencesStore beans come in pairs under distinct
            // qualifiers. They use the Factory kind, unlike the Singleton beans elsewhere in this
            // dispatcher.
            qualifier = new StringQualifier("Filters");
            definition = new ServiceFactory(20);
            type = factory.getOrCreateKotlinClass(PreferencesStore.class);
            bean = new BeanDefinition(rootKey, type, qualifier, definition, factoryKind, noSecondaryTypes);
            module.indexPrimaryType(new FactoryInstanceFactory(bean));
            qualifier = new StringQualifier("SharedPrefs_SaveSearch");
            definition = new ServiceFactory(21);
            type = factory.getOrCreateKotlinClass(SharedPreferences.class);
            bean = new BeanDefinition(rootKey, type, qualifier, definition, factoryKind, noSecondaryTypes);
            module.indexPrimaryType(new FactoryInstanceFactory(bean));
            qualifier = new StringQualifier("SaveSearch");
            definition = new ServiceFactory(22);
            type = factory.getOrCreateKotlinClass(PreferencesStore.class);
            bean = new BeanDefinition(rootKey, type, qualifier, definition, factoryKind, noSecondaryTypes);
            module.indexPrimaryType(new FactoryInstanceFactory(bean));
            qualifier = new StringQualifier("SharedPrefs_Contact");
            definition = new ServiceFactory(23);
            type = factory.getOrCreateKotlinClass(SharedPreferences.class);
            bean = new BeanDefinition(rootKey, type, qualifier, definition, factoryKind, noSecondaryTypes);
            module.indexPrimaryType(new FactoryInstanceFactory(bean));
            qualifier = new StringQualifier("Contact");
            definition = new ServiceFactory(13);
            type = factory.getOrCreateKotlinClass(PreferencesStore.class);
            bean = new BeanDefinition(rootKey, type, qualifier, definition, factoryKind, noSecondaryTypes);
            module.indexPrimaryType(new FactoryInstanceFactory(bean));
            qualifier = new StringQualifier("SharedPrefs_Language");
            definition = new ServiceFactory(14);
            type = factory.getOrCreateKotlinClass(SharedPreferences.class);
            bean = new BeanDefinition(rootKey, type, qualifier, definition, factoryKind, noSecondaryTypes);
            module.indexPrimaryType(new FactoryInstanceFactory(bean));
            qualifier = new StringQualifier("Language");
            definition = new ServiceFactory(16);
            type = factory.getOrCreateKotlinClass(PreferencesStore.class);
            bean = new BeanDefinition(rootKey, type, qualifier, definition, factoryKind, noSecondaryTypes);
            KoinDefinitions.register(bean, module);
            result = Unit.INSTANCE;
            break;
         }
         case 9:
            ((Long)arg).getClass();
            result = Unit.INSTANCE;
            break;
         case 11: {
            StartupScope scope = (StartupScope)arg;
            scope.getClass();
            scope.register(SensitiveFieldChecker.FIVE, new TimeoutSpec(3, null, 0));
            result = Unit.INSTANCE;
            break;
         }
         case 12: {
            Module module = (Module)arg;
            module.getClass();
            LambdaDispatch lambdaDefinition = new LambdaDispatch(29);
            Kind singleton = Kind.Singleton;
            EmptyList noSecondaryTypes = EmptyList.INSTANCE;
            ReflectionFactory factory = Reflection.factory;
            KClass type = factory.getOrCreateKotlinClass(DataSourceHolder.class);
            StringQualifier rootKey = ScopeRegistry.Companion.getRootScopeQualifier();
            BeanDefinition bean = new BeanDefinition(rootKey, type, null, lambdaDefinition, singleton, noSecondaryTypes);
            // The provider is kept so that it can be indexed a second time under FeatureFlags.
            SingleInstanceFactory provider = KoinDefinitions.single(bean, module);
            // also index the same provider under its secondary type
            KClass aliasType = factory.getOrCreateKotlinClass(FeatureFlags.class);
            aliasType.getClass();
            bean.setSecondaryTypes(CollectionsKt.plus((Collection) bean.getSecondaryTypes(), aliasType));
            String key = KClassExtKt.getFullName(aliasType);
            int keyLength = key.length();
            StringBuilder keyBuilder = new StringBuilder(keyLength + 2 + 3);
            keyBuilder.append(key).append("::").append(rootKey);
            key = keyBuilder.toString();
            // Same scheme as in case 5: the DataSourceHolder provider is also reachable under the
            // FeatureFlags key for the root qualifier.
            module.saveMapping(key, provider);
            LambdaDispatcher dispatcherDefinition = new LambdaDispatcher(5);
            type = factory.getOrCreateKotlinClass(AnalyticsHolder.class);
            bean = new BeanDefinition(rootKey, type, null, dispatcherDefinition, singleton, noSecondaryTypes);
            module.indexPrimaryType(new SingleInstanceFactory(bean));
            ServiceFactory definition = new ServiceFactory(26);
            type = factory.getOrCreateKotlinClass(Gson.class);
            bean = new BeanDefinition(rootKey, type, null, definition, singleton, noSecondaryTypes);
            module.indexPrimaryType(new SingleInstanceFactory(bean));
            definition = new ServiceFactory(27);
            type = factory.getOrCreateKotlinClass(JsonSerializer.class);
            bean = new BeanDefinition(rootKey, type, null, definition, singleton, noSecondaryTypes);
            module.indexPrimaryType(new SingleInstanceFactory(bean));
            definition = new ServiceFactory(28);
            type = factory.getOrCreateKotlinClass(BuildFlags.class);
            bean = new BeanDefinition(rootKey, type, null, definition, singleton, noSecondaryTypes);
            // The Boolean, String and Integer beans that follow differ only by qualifier, so each
            // name must stay paired with its definition. Adding a bean in the middle means
            // threading the returned qualifier through the same way.
            StringQualifier qualifier = KoinDefinitions.registerThenNamed(bean, module, "isDebugBuild");
            definition = new ServiceFactory(29);
            type = factory.getOrCreateKotlinClass(Boolean.class);
            bean = new BeanDefinition(rootKey, type, qualifier, definition, singleton, noSecondaryTypes);
            qualifier = KoinDefinitions.registerThenNamed(bean, module, "isBetaBuild");
            dispatcherDefinition = new LambdaDispatcher(0);
            type = factory.getOrCreateKotlinClass(Boolean.class);
            bean = new BeanDefinition(rootKey, type, qualifier, dispatcherDefinition, singleton, noSecondaryTypes);
            qualifier = KoinDefinitions.registerThenNamed(bean, module, "isQaBuild");
            dispatcherDefinition = new LambdaDispatcher(1);
            type = factory.getOrCreateKotlinClass(Boolean.class);
            bean = new BeanDefinition(rootKey, type, qualifier, dispatcherDefinition, singleton, noSecondaryTypes);
            qualifier = KoinDefinitions.registerThenNamed(bean, module, "versionName");
            dispatcherDefinition = new LambdaDispatcher(2);
            type = factory.getOrCreateKotlinClass(String.class);
            bean = new BeanDefinition(rootKey, type, qualifier, dispatcherDefinition, singleton, noSecondaryTypes);
            qualifier = KoinDefinitions.registerThenNamed(bean, module, "versionCode");
            dispatcherDefinition = new LambdaDispatcher(3);
            type = factory.getOrCreateKotlinClass(Integer.class);
            bean = new BeanDefinition(rootKey, type, qualifier, dispatcherDefinition, singleton, noSecondaryTypes);
            qualifier = KoinDefinitions.registerThenNamed(bean, module, "applicationId");
            dispatcherDefinition = new LambdaDispatcher(4);
            type = factory.getOrCreateKotlinClass(String.class);
            bean = new BeanDefinition(rootKey, type, qualifier, dispatcherDefinition, singleton, noSecondaryTypes);
            qualifier = KoinDefinitions.registerThenNamed(bean, module, "app_type");
            dispatcherDefinition = new LambdaDispatcher(6);
            type = factory.getOrCreateKotlinClass(String.class);
            bean = new BeanDefinition(rootKey, type, qualifier, dispatcherDefinition, singleton, noSecondaryTypes);
            qualifier = KoinDefinitions.registerThenNamed(bean, module, "COOKIE_DOMAIN");
            dispatcherDefinition = new LambdaDispatcher(7);
            type = factory.getOrCreateKotlinClass(String.class);
            bean = new BeanDefinition(rootKey, type, qualifier, dispatcherDefinition, singleton, noSecondaryTypes);
            module.indexPrimaryType(new SingleInstanceFactory(bean));
            dispatcherDefinition = new LambdaDispatcher(8);
            Kind factoryKind = Kind.Factory;
            type = factory.getOrCreateKotlinClass(NotificationChannelSetup.class);
            bean = new BeanDefinition(rootKey, type, null, dispatcherDefinition, factoryKind, noSecondaryTypes);
            module.indexPrimaryType(new FactoryInstanceFactory(bean));
            qualifier = new StringQualifier("packageName");
            dispatcherDefinition = new LambdaDispatcher(9);
            type = factory.getOrCreateKotlinClass(String.class);
            bean = new BeanDefinition(rootKey, type, qualifier, dispatcherDefinition, singleton, noSecondaryTypes);
            qualifier = KoinDefinitions.registerThenNamed(bean, module, "deeplinkScheme");
            dispatcherDefinition = new LambdaDispatcher(10);
            type = factory.getOrCreateKotlinClass(String.class);
            bean = new BeanDefinition(rootKey, type, qualifier, dispatcherDefinition, singleton, noSecondaryTypes);
            qualifier = KoinDefinitions.registerThenNamed(bean, module, "didomiApiKey");
            definition = new ServiceFactory(24);
            type = factory.getOrCreateKotlinClass(String.class);
            bean = new BeanDefinition(rootKey, type, qualifier, definition, singleton, noSecondaryTypes);
            qualifier = KoinDefinitions.registerThenNamed(bean, module, "didomiNoticeId");
            definition = new ServiceFactory(25);
            type = factory.getOrCreateKotlinClass(String.class);
            bean = new BeanDefinition(rootKey, type, qualifier, definition, singleton, noSecondaryTypes);
            KoinDefinitions.register(bean, module);
            result = Unit.INSTANCE;
            break;
         }
         case 13:
            ((CharSequence)arg).getClass();
            // Returns the length boxed as Integer; a null argument throws at the getClass check
            // instead.
            result = Integer.valueOf(((CharSequence)arg).length());
            break;
         case 14: {
            LayerPlacer placer = (LayerPlacer)arg;
            result = Unit.INSTANCE;
            break;
         }
         case 15: {
            AppInstanceHolder holder = (AppInstanceHolder)arg;
            result = holder;
            break;
         }
         case 19: {
            DisposableHolder holder = (DisposableHolder)arg;
            result = Unit.INSTANCE;
            break;
         }
         case 20: {
            KClass type = (KClass)arg;
            type.getClass();
            result = KClassExtKt.getFullName(type);
            break;
         }
         case 21:
            ((ViewStateHolder3)arg).getClass();
            result = Boolean.TRUE;
            break;
         case 22: {
            StartupScope scope = (StartupScope)arg;
            scope.getClass();
            scope.register(ConsentEventStream.EVENT, new TimeoutSpec(3, null, 1));
            scope.register(CalendarItemStyle.typeOne, new ProviderTask(2, null, 1));
            result = Unit.INSTANCE;
            break;
         }
         case 23:
            ((ClosableResource)arg).close();
            result = Unit.INSTANCE;
            break;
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
         case 26: {
            ComposeLocalsProvider locals = (ComposeLocalsProvider)arg;
            CompositionLocalKey contextLocal = AndroidCompositionLocals_androidKt.LocalContext;
            locals.getClass();
            Object spec;
            // Devices that report the android.software.leanback feature, such as TV devices, get
            // the leanback spec; all others get the default handler. The context is read from the
            // composition locals, so this must run with LocalContext available.
            if (!((Context)LocalReader.readLocal(locals, contextLocal)).getPackageManager().hasSystemFeature("android.software.leanback")) {
               EntityBoxPool pool = EntityBoxPool.INSTANCE;
               pool.getClass();
               spec = DefaultBoxSpecs.DEFAULT_HANDLER;
            } else {
               spec = LeanbackSpecs.LEANBACK_VALUE;
            }

            result = spec;
            break;
         }
         case 27:
            CoroutineUtils.configure((CoroutineBuilder)arg, 0);
            result = Unit.INSTANCE;
            break;
         default:
            // Any switchId outside 0–28 falls through to here, and the argument must then be a
            // Function0. Each call produces a new SingletonInitializer around that function.
            Function0 function = (Function0)arg;
            function.getClass();
            result = new SingletonInitializer(function, 1);
      }

      return result;
   }
}
