/*
 * Wraps an Android Context as a NavigationModule, so it can be passed wherever that type is
 * expected.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder implements NavigationModule {

   public final Context context;

   public ContextHolder(Context context) {
      this.context = context;
   }
}
