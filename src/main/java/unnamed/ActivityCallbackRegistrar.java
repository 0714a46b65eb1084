/*
 * Attaches a new LifecycleTracker.Callbacks instance to the given activity so it receives that
 * activity's lifecycle events.
 */
package unnamed;

import android.app.Activity;

public final class ActivityCallbackRegistrar {
   public static void registerLifecycleCallbacks(Activity activity) {
      activity.registerActivityLifecycleCallbacks(new LifecycleTracker.Callbacks());
   }
}
