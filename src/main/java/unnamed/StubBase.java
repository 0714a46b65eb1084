/*
 * Abstract Binder base for a remote interface, with one shared default code constant.
 */
package unnamed;

import android.os.Binder;

public abstract class StubBase extends Binder
    implements RemoteInterface {
  public static final int DEFAULT_CODE = 0;
}
