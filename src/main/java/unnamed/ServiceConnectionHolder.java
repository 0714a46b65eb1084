/*
 * Immutable pair of a service's ComponentName and the IBinder it supplied, with no null checks on
 * either.
 */
package unnamed;

import android.content.ComponentName;
import android.os.IBinder;

public final class ServiceConnectionHolder {
    public final ComponentName componentName;
    public final IBinder binder;

    public ServiceConnectionHolder(ComponentName componentName, IBinder binder) {
        this.componentName = componentName;
        this.binder = binder;
    }
}
