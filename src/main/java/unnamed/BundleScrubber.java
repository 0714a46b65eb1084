/*
 * Removes every key in keysToRemove from a bundle while enabled is set, and does nothing for a
 * null bundle. It skips all work when CrashGuard lists this class as disabled, and it hands any
 * Throwable to CrashGuard.handleThrowable instead of letting it propagate.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashSet;
import java.util.Iterator;

public final class BundleScrubber {
    public static boolean enabled;
    public static HashSet keysToRemove = new HashSet();
    public static final BundleScrubber INSTANCE = new BundleScrubber();

    public static final void scrub(Bundle bundle) {
        if (CrashGuard.disabledClasses.contains(BundleScrubber.class)) {
            return;
        }
        try {
            if (enabled && bundle != null) {
                Iterator it = keysToRemove.iterator();
                while (it.hasNext()) {
                    bundle.remove((String) it.next());
                }
            }
        } catch (Throwable throwable) {
            CrashGuard.handleThrowable(BundleScrubber.class, throwable);
        }
    }
}
