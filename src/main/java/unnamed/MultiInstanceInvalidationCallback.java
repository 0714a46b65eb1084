/*
 * Binder interface through which a process is told the names of database tables that were
 * invalidated.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface MultiInstanceInvalidationCallback extends IInterface {
    String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationCallback".replace('$', '.');

	void onInvalidation(String[] tables) throws RemoteException;
}
