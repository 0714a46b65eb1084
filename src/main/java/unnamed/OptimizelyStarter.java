/*
 * Optimizely experiments integration whose work happens in attach. It builds one client from the
 * datafile for the SDK key, routes decision notifications to the analytics config, and stores the
 * client in a shared holder. Later attach calls see the stored client and return early. The other
 * hooks do nothing, echo their input or return a fixed singleton.
 */
package unnamed;

import android.app.job.JobInfo;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;

import com.optimizely.ab.Optimizely;
import com.optimizely.ab.config.ProjectConfig;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import kotlin.coroutines.Continuation;

public final class OptimizelyStarter implements StreamController, VendorIntegration {
   public final Context context;
   public final OptimizelySettings config;
   public final TypedDelegate holder;

   public OptimizelyStarter(Context context, OptimizelySettings config, ConsentManager2 consentManager) {
      super();
      // The getClass calls throw NullPointerException on null arguments; consentManager is checked
      // but not kept.
      context.getClass();
      consentManager.getClass();
      this.context = context;
      this.config = config;
      // TypedDelegate.instance is static, so every starter shares one client slot.
      this.holder = TypedDelegate.instance;
   }

   @Override
   public final VendorData transform(VendorData data) {
      data.getClass();
      return data;
   }

   @Override
   public final void stop() {}

   @Override
   public final List getProviders() {
      return VendorTypes.AbTestingProvider.providers;
   }

   @Override
   public final void attach(AnalyticsConfig config) {
      config.getClass();
      Context context = this.context;
      TimberLogger logger = new TimberLogger(this.config.logConfig);
      TypedDelegate holder = this.holder;
      OptimizelyVendor starter = new OptimizelyVendor(context, logger, holder);
      String sdkKey = this.config.sdkKey;
      AnalyticsCallback callback = new AnalyticsCallback(15, config);
      // The key is null-checked before the early return, so a null key throws even when a client
      // already exists.
      sdkKey.getClass();
      // Already started once: the holder keeps the client.
      if ((OptimizelyClientHolder) holder.value != null) {
         return;
      }
      // The SDK's client builder that the first commit copied inline is in OptimizelyStarter.internals.java: the
      // experiments client is built from its datafile by the stand-in, and its decisions reach the analytics.
      OptimizelyClientHolder clientHolder = new OptimizelyClientHolder(Optimizely.fromDatafile(OptimizelyDatafile.read(context, sdkKey)), logger);
      ((Optimizely) clientHolder.optimizely).addDecisionNotificationHandler(callback);
      holder.value = clientHolder;
      holder.target = clientHolder;
   }

   @Override
   public final void bind(AnalyticsClient2 client) {}

   @Override
   public final Object load(EventRequest2 request, Continuation continuation) {
      // Completes at once with Unit and never suspends.
      return Unit.INSTANCE;
   }

   @Override
   public final Object fetch(Continuation continuation) {
      // Returns the tracker singleton as the result.
      AnalyticsTracker tracker = AnalyticsTracker.INSTANCE;
      tracker.getClass();
      return tracker;
   }

   @Override
   public final Object send(AnalyticsEvent event, Continuation continuation) {
      // Passes the event through unchanged.
      return event;
   }

   @Override
   public final void reset() {}
}
