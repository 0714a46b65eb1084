/*
 * Decides whether a named feature is on by querying an Optimizely instance held in a delegate,
 * passing a user id and an attribute map built from analytics traits and app details. A feature
 * whose flag lists any experiment in the project config is off unless the consent function returns
 * true; other features skip that check. When no instance is held, the init message goes to
 * CoroutineErrors.fail, and false is returned if that call returns. Any throwable is rethrown
 * unchecked.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.optimizely.ab.Optimizely;
import com.optimizely.ab.config.FeatureFlag;
import com.optimizely.ab.config.ProjectConfig;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;

import org.slf4j.Logger;

/**
 * Feature flag check backed by Optimizely. Features running experiments are only enabled when
 * the user has given consent.
 */
public final class OptimizelyFeatureChecker implements FeatureFlags {
   public final Store store;
   public final AppInfo appInfo;
   public final ObjectFunction0 isConsentGiven;
   public final TypedDelegate optimizelyHolder;

   @Override
   public final boolean isEnabled(ComponentInfo feature) {
      try {
         String featureKey = feature.name;
         TypedDelegate optimizelyHolder = this.optimizelyHolder;
         // The holder is read here and again after the consent check, so the instance queried may
         // differ from the one whose config was inspected.
         OptimizelyInstance optimizelyInstance = (OptimizelyInstance) optimizelyHolder.target;
         if (optimizelyInstance != null) {
            ProjectConfig config = optimizelyInstance.projectConfig();
            Map<String, FeatureFlag> featureKeyMapping;
            FeatureFlag flag;
            Collection experimentIds;
            boolean hasExperiments;
            // A null anywhere along config, key map, flag or experiment ids counts as having no
            // experiments; for example, an unknown feature key is not gated on consent.
            if (config != null && (featureKeyMapping = config.getFeatureKeyMapping()) != null
                  && (flag = featureKeyMapping.get(featureKey)) != null
                  && (experimentIds = flag.getExperimentIds()) != null) {
               hasExperiments = !experimentIds.isEmpty();
            } else {
               hasExperiments = false;
            }
            if (hasExperiments && !(Boolean) this.isConsentGiven.invoke()) {
               return false;
            }
            OptimizelyInstance instance = (OptimizelyInstance) optimizelyHolder.target;
            if (instance != null) {
               String userId = this.generateUserId();
               LinkedHashMap attributes = this.generateUserAttributes();
               Boolean featureEnabled;
               // An instance that is not initialized logs a warning and reports the feature as
               // off, without querying.
               if (instance.isInitialized()) {
                  featureEnabled = ((Optimizely) instance.optimizely).isFeatureEnabled(featureKey, userId, attributes);
               } else {
                  ((Logger) instance.logger)
                        .warn("Optimizely is not initialized, could not enable feature {} for user {} with attributes",
                        featureKey, userId);
                  featureEnabled = Boolean.FALSE;
               }
               return featureEnabled;
            }
            CoroutineErrors.fail("You must initialize Optimizely first calling OptimizelyInitializer.init(apiKey)");
            return false;
         }
         CoroutineErrors.fail("You must initialize Optimizely first calling OptimizelyInitializer.init(apiKey)");
         return false;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   private String generateUserId() {
      // Uses the anonymous id from the identify traits of the analytics client configured in
      // store. Without it, a fresh random id is generated, so the id can differ between calls.
      AnalyticsClient client = (AnalyticsClient) ChannelFactory.resolve(((AnalyticsConfig) this.store.config).client);
      ValueMap context;
      IdentifyTraits traits;
      String userId;
      if (client != null && (context = client.context) != null
            && (traits = (IdentifyTraits) context.get(IdentifyTraits.class, "traits")) != null) {
         userId = traits.getString("anonymousId");
      } else {
         userId = null;
      }
      if (userId == null) {
         userId = ConcatHelper.randomId();
      }
      return userId;
   }

   /**
    * getPackageInfo can throw NameNotFoundException; it is declared here and passes through the
    * unchecked rethrow in isEnabled.
    */
   private LinkedHashMap generateUserAttributes() throws PackageManager.NameNotFoundException {
      IntegrationInfo integration = (IntegrationInfo) this.appInfo.integration;
      Pair[] pairs = new Pair[6];
      pairs[0] = new Pair<>("site", integration.site);
      pairs[1] = new Pair<>("platform", integration.platform);
      pairs[2] = new Pair<>("environment", integration.development ? "Development" : "Production");
      Context context = (Context) this.appInfo.context;
      String appVersion = String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
      pairs[3] = new Pair<>("context_app_version", appVersion);
      // Language and country are joined around a hyphen.
      String locale = StringUtils2.join(Locale.getDefault().getLanguage(), "-", Locale.getDefault().getCountry());
      pairs[4] = new Pair<>("context_locale", locale);
      String osVersion = Build.VERSION.RELEASE;
      pairs[5] = new Pair<>("context_os_version", osVersion);
      Map attributes = MapUtils.getMap(pairs);
      // Traits are read from the client configured in appInfo, while generateUserId reads the one
      // configured in store; when no traits exist, EMPTY_MAP is merged instead.
      AnalyticsClient client = (AnalyticsClient) ChannelFactory.resolve(((AnalyticsConfig) this.appInfo.config).client);
      ValueMap analyticsContext;
      IdentifyTraits traits;
      Map traitsMap;
      if (client != null && (analyticsContext = client.context) != null
            && (traits = (IdentifyTraits) analyticsContext.get(IdentifyTraits.class, "traits")) != null) {
         traitsMap = MapUtils.traitsToMap(traits);
      } else {
         traitsMap = AnalyticsTracker.EMPTY_MAP;
      }
      // Merges the six fixed attributes with the trait map into the one map given to Optimizely.
      return MapUtils.merge(attributes, traitsMap);
   }

   /**
    * Casting to the inferred type parameter lets a checked exception escape without being wrapped,
    * because erasure removes the cast.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   public OptimizelyFeatureChecker(Store store, AppInfo appInfo, ObjectFunction0 isConsentGiven, TypedDelegate optimizelyHolder) {
      this.store = store;
      this.appInfo = appInfo;
      this.isConsentGiven = isConsentGiven;
      this.optimizelyHolder = optimizelyHolder;
   }
}
