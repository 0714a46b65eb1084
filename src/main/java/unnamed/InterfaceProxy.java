/*
 * Exposes a RendererBinder as an IInterface, passing the binder, descriptor and code to its
 * constructor unchanged.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class InterfaceProxy extends RendererBinder implements IInterface
{
    public InterfaceProxy(final IBinder iBinder, final String descriptor, final int code) {
        super(iBinder, descriptor, code);
    }
}
