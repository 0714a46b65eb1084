/*
 * One Function2 class serves as many dependency factories, with the kind field choosing what
 * invoke builds. For most kinds, the first argument is a DependencyScope used to resolve
 * collaborators by Kotlin class and optional NamedQualifier. The second is a ParametersHolder of
 * values supplied at call time. The built objects chain together: a disk cache feeds the network
 * client, an ApiClient and ResponseParser feed ContactApi, and view models combine call-time
 * parameters with scope lookups.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import okhttp3.logging.HttpLoggingInterceptor;
import unnamed.di.NetworkClient;
import unnamed.di.DefaultSettings;

public final class FactoryDispatcher implements Function2 {
   /**
    * Fixed per instance; each factory registration gets its own instance with one kind value.
    */
   public final int kind;

   public FactoryDispatcher(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // Kind 3 ignores both arguments and returns Boolean.FALSE. Every kind without its own case,
      // such as 0 to 2, 4, 8 to 11, 24 and 27, falls to default and builds a Gson-backed
      // converter.
      switch(this.kind) {
      case 3:
         return Boolean.FALSE;
      case 5: {
         DependencyScope scope = (DependencyScope)first;
         ParametersHolder params = (ParametersHolder)second;
         HttpClientBuilder builder = new HttpClientBuilder();
         // The DiskCache is resolved by type alone, with no qualifier and no parameters, and set
         // on the builder before the NetworkClient is created.
         builder.cache = (DiskCache)scope.get(Reflection.factory.getOrCreateKotlinClass(DiskCache.class), null, null);
         return new NetworkClient(builder);
      }
      case 6: {
         DependencyScope scope = (DependencyScope)first;
         ParametersHolder params = (ParametersHolder)second;
         HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
         KClass booleanClass = Reflection.factory.getOrCreateKotlinClass(Boolean.class);
         NamedQualifier qualifier = new NamedQualifier("isDebugBuild");
         // The Boolean bound under "isDebugBuild" picks the level: true gives BODY and false gives
         // NONE. A null binding would throw NullPointerException when the Boolean is unboxed.
         interceptor.setLevel((Boolean)scope.get(booleanClass, qualifier, null) ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
         return interceptor;
      }
      case 7: {
         DependencyScope scope = (DependencyScope)first;
         ParametersHolder params = (ParametersHolder)second;
         ConfigService service = (ConfigService)scope.get(Reflection.factory.getOrCreateKotlinClass(ConfigService.class), null, null);
         return new ConfigRepository(service);
      }
      case 12: {
         DependencyScope scope = (DependencyScope)first;
         ParametersHolder params = (ParametersHolder)second;
         // These values are read from the scope as named properties, not resolved by type. A
         // property holding another type fails the cast with ClassCastException.
         ClientBrand brand = (ClientBrand)scope.getProperty("client");
         ImpervaWrapper imperva = (ImpervaWrapper)scope.getProperty("impervaSdkWrapper");
         List protectedUrls = (List)scope.getProperty("protectedUrls");
         String baseUrl = (String)scope.getProperty("baseURL");
         String userAgent = (String)scope.getProperty("userAgent");
         Object authorizer;
         // The HABITACLIA brand authorizes with the auth URL and a session value. Every other
         // brand uses the auth URL, the user uid and an authentication token.
         if (brand == ClientBrand.HABITACLIA) {
            authorizer = new SessionAuthorizer((String)scope.getProperty("authURL"), (String)scope.getProperty("HSession"));
         } else {
            authorizer = new TokenAuthorizer((String)scope.getProperty("authURL"), (String)scope.getProperty("userUid"), (String)scope.getProperty("authenticationToken"));
         }

         // The Imperva wrapper and protected URL list are bundled into one interceptor, which the
         // ApiClient receives alongside the base URL, user agent and authorizer.
         ProtectedUrlInterceptor interceptor = new ProtectedUrlInterceptor(imperva, protectedUrls);
         return new ApiClient(baseUrl, userAgent, (ComposerRemember)authorizer, interceptor);
      }
      case 13: {
         DependencyScope scope = (DependencyScope)first;
         ParametersHolder params = (ParametersHolder)second;
         return new ResponseParser();
      }
      case 14: {
         DependencyScope scope = (DependencyScope)first;
         ParametersHolder params = (ParametersHolder)second;
         ClassReferenceFactory factory = Reflection.factory;
         // Resolves the same ApiClient and ResponseParser types that kinds 12 and 13 construct,
         // both without a qualifier.
         return new ContactApi((ApiClient)scope.get(factory.getOrCreateKotlinClass(ApiClient.class), null, null), (ResponseParser)scope.get(factory.getOrCreateKotlinClass(ResponseParser.class), null, null));
      }
      case 15: {
         DependencyScope scope = (DependencyScope)first;
         ParametersHolder params = (ParametersHolder)second;
         return new ContactApiHolder((ContactApi)scope.get(Reflection.factory.getOrCreateKotlinClass(ContactApi.class), null, null));
      }
      case 16: {
         DependencyScope scope = (DependencyScope)first;
         ParametersHolder params = (ParametersHolder)second;
         return new ContactRepository((ContactApi)scope.get(Reflection.factory.getOrCreateKotlinClass(ContactApi.class), null, null));
      }
      case 17: {
         DependencyScope scope = (DependencyScope)first;
         ParametersHolder params = (ParametersHolder)second;
         KClass storeClass = Reflection.factory.getOrCreateKotlinClass(AuthTokenStore.class);
         NamedQualifier qualifier = new NamedQualifier("HttpClient");
         // Kinds 17, 18 and 21 all resolve AuthTokenStore under the "HttpClient" qualifier. A
         // lookup without that qualifier would target a different binding.
         return new SearchApi((AuthTokenStore)scope.get(storeClass, qualifier, null));
      }
      case 18: {
         DependencyScope scope = (DependencyScope)first;
         ParametersHolder params = (ParametersHolder)second;
         ClassReferenceFactory factory = Reflection.factory;
         KClass storeClass = factory.getOrCreateKotlinClass(AuthTokenStore.class);
         NamedQualifier qualifier = new NamedQualifier("HttpClient");
         return new SaveSearchApi((AuthTokenStore)scope.get(storeClass, qualifier, null));
      }
      case 19: {
         DependencyScope scope = (DependencyScope)first;
         ParametersHolder params = (ParametersHolder)second;
         ClassReferenceFactory factory = Reflection.factory;
         KClass storeClass = factory.getOrCreateKotlinClass(SettingsStore.class);
         NamedQualifier qualifier = new NamedQualifier("SaveSearch");
         // Uses the "SaveSearch" qualifier, so this store is a separate binding from any
         // unqualified SettingsStore.
         return new WrappedSource((SettingsStore)scope.get(storeClass, qualifier, null));
      }
      case 20: {
         DependencyScope scope = (DependencyScope)first;
         ParametersHolder params = (ParametersHolder)second;
         ClassReferenceFactory factory = Reflection.factory;
         // ScreenParams and the Function1 callback must come from the call-time parameters, not
         // the scope. If either is absent, a MissingDependencyException is thrown with text like
         // "No value found for type '<qualified name>'". The remaining collaborators are resolved
         // from the scope.
         Object screenValue = params.getOrNull(factory.getOrCreateKotlinClass(ScreenParams.class));
         if (screenValue == null) {
            StringBuilder message = new StringBuilder();
            message.append("No value found for type '");
            message.append(TypeNameResolver.qualifiedName(factory.getOrCreateKotlinClass(ScreenParams.class)));
            message.append('\'');
            throw new MissingDependencyException(message.toString());
         }

         ScreenParams screenParams = (ScreenParams)screenValue;
         ResourceProvider resources = (ResourceProvider)scope.get(factory.getOrCreateKotlinClass(ResourceProvider.class), null, null);
         DeviceInfo deviceInfo = (DeviceInfo)scope.get(factory.getOrCreateKotlinClass(DeviceInfo.class), null, null);
         SessionManager sessionManager = (SessionManager)scope.get(factory.getOrCreateKotlinClass(SessionManager.class), null, null);
         DetailRepository detailRepository = (DetailRepository)scope.get(factory.getOrCreateKotlinClass(DetailRepository.class), null, null);
         NetworkMonitor networkMonitor = (NetworkMonitor)scope.get(factory.getOrCreateKotlinClass(NetworkMonitor.class), null, null);
         Object callbackValue = params.getOrNull(factory.getOrCreateKotlinClass(Function1.class));
         if (callbackValue == null) {
            StringBuilder message = new StringBuilder();
            message.append("No value found for type '");
            message.append(TypeNameResolver.qualifiedName(factory.getOrCreateKotlinClass(Function1.class)));
            message.append('\'');
            throw new MissingDependencyException(message.toString());
         }

         Function1 callback = (Function1)callbackValue;
         FeatureFlags featureFlags = (FeatureFlags)scope.get(factory.getOrCreateKotlinClass(FeatureFlags.class), null, null);
         // The constructor order differs from the lookup order: detailRepository comes before
         // sessionManager, and featureFlags before networkMonitor.
         return new DetailViewModel(screenParams, resources, deviceInfo, detailRepository, sessionManager, featureFlags, networkMonitor, callback);
      }
      case 21: {
         DependencyScope scope = (DependencyScope)first;
         ParametersHolder params = (ParametersHolder)second;
         KClass storeClass = Reflection.factory.getOrCreateKotlinClass(AuthTokenStore.class);
         NamedQualifier qualifier = new NamedQualifier("HttpClient");
         return new DetailRemoteDataSource((AuthTokenStore)scope.get(storeClass, qualifier, null));
      }
      case 22: {
         DependencyScope scope = (DependencyScope)first;
         ParametersHolder params = (ParametersHolder)second;
         ClassReferenceFactory factory = Reflection.factory;
         // Same check as kind 20: ScreenParams must be supplied as a parameter or creation fails
         // before any scope lookup.
         Object screenValue = params.getOrNull(factory.getOrCreateKotlinClass(ScreenParams.class));
         if (screenValue == null) {
            StringBuilder message = new StringBuilder();
            message.append("No value found for type '");
            message.append(TypeNameResolver.qualifiedName(factory.getOrCreateKotlinClass(ScreenParams.class)));
            message.append('\'');
            throw new MissingDependencyException(message.toString());
         }

         ScreenParams screenParams = (ScreenParams)screenValue;
         ListingRepository listingRepository = (ListingRepository)scope.get(factory.getOrCreateKotlinClass(ListingRepository.class), null, null);
         Object callbackValue = params.getOrNull(factory.getOrCreateKotlinClass(Function1.class));
         if (callbackValue == null) {
            StringBuilder message = new StringBuilder();
            message.append("No value found for type '");
            message.append(TypeNameResolver.qualifiedName(factory.getOrCreateKotlinClass(Function1.class)));
            message.append('\'');
            throw new MissingDependencyException(message.toString());
         }

         Function1 callback = (Function1)callbackValue;
         ResourceProvider resources = (ResourceProvider)scope.get(factory.getOrCreateKotlinClass(ResourceProvider.class), null, null);
         SessionManager sessionManager = (SessionManager)scope.get(factory.getOrCreateKotlinClass(SessionManager.class), null, null);
         // Takes the repository before resources, matching neither the parameter order nor the
         // scope lookup order.
         return new ListingViewModel(screenParams, listingRepository, resources, sessionManager, callback);
      }
      case 23: {
         DependencyScope scope = (DependencyScope)first;
         ParametersHolder params = (ParametersHolder)second;
         return new DefaultSettings();
      }
      case 25: {
         DependencyScope scope = (DependencyScope)first;
         ParametersHolder params = (ParametersHolder)second;
         // The cache directory is "okhttp" under the Android context's cache dir. Its size comes
         // from the Long bound under "okhttpDiskCacheSize", read through Number.longValue.
         File cacheFile = new File(AndroidContexts.androidContext(scope).getCacheDir(), "okhttp");
         KClass longClass = Reflection.factory.getOrCreateKotlinClass(Long.class);
         NamedQualifier qualifier = new NamedQualifier("okhttpDiskCacheSize");
         return new DiskCache(cacheFile, ((Number)scope.get(longClass, qualifier, null)).longValue());
      }
      case 26: {
         DependencyScope scope = (DependencyScope)first;
         ParametersHolder params = (ParametersHolder)second;
         // 20971520 is 20 × 1024 × 1024. It is returned boxed as a Long, the type kind 25 looks up
         // under its size qualifier.
         return 20971520L;
      }
      case 28: {
         DependencyScope scope = (DependencyScope)first;
         ParametersHolder params = (ParametersHolder)second;
         JsonConverter converter = (JsonConverter)scope.get(Reflection.factory.getOrCreateKotlinClass(JsonConverter.class), null, null);
         // The JsonConverter is resolved by type only. The default branch builds one such
         // converter around a fresh Gson.
         return new ConverterRepository(converter);
      }
      default: {
         DependencyScope scope = (DependencyScope)first;
         ParametersHolder params = (ParametersHolder)second;
         // Each call creates a new Gson instance; no shared instance is cached here.
         return new GsonJsonConverter(new Gson());
      }
      }
   }
}
