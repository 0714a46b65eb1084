/*
 * Adds one circle to a Google Maps map when invoked and returns a node that pairs the new circle
 * with a callback. invoke first checks that a map holder and its delegate exist. It then builds
 * CircleOptions from the stored geometry and style and sends them over the delegate's binder. The
 * binder that comes back is turned into a circle delegate and wrapped in a CircleWrapper. Any
 * RemoteException from the transaction goes to CoroutineErrors.rethrow.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AddCircleAction implements Function0 {
    public final MapHolder map;
    public final Function1 onCircleAdded;
    public final LatLng center;
    /**
     * Colors are held as longs and converted to ARGB ints by ColorUtils.toArgb when the options
     * are built.
     */
    public final long strokeColor;
    public final double radius;
    public final long fillColor;
    public final float strokeWidth;
    public final float zIndex;

    public AddCircleAction(MapHolder map, Function1 onCircleAdded, LatLng center, long strokeColor, double radius, long fillColor, float strokeWidth, float zIndex) {
        this.map = map;
        this.onCircleAdded = onCircleAdded;
        this.center = center;
        this.strokeColor = strokeColor;
        this.radius = radius;
        this.fillColor = fillColor;
        this.strokeWidth = strokeWidth;
        this.zIndex = zIndex;
    }

    @Override
    public final Object invoke(){
        final MapHolder map = this.map;
        // Without a map holder, or without a delegate on it, the action fails through
        // CoroutineErrors.fail with the same message; null is returned only if that call returns.
        if (map == null) {
            CoroutineErrors.fail("Error adding circle");
            return null;
        }
        final MapDelegate delegate = map.delegate;
        if (delegate == null) {
            CoroutineErrors.fail("Error adding circle");
            return null;
        }
        // The options are first reset to defaults and then overwritten with this action's values;
        // clickable stays false, visible stays true and strokePattern stays null.
        final CircleOptions circleOptions = new CircleOptions();
        circleOptions.center = null;
        circleOptions.radius = 0.0;
        circleOptions.strokeWidth = 10.0f;
        circleOptions.fillColor = -16777216;
        circleOptions.strokeColor = 0;
        circleOptions.zIndex = 0.0f;
        circleOptions.visible = true;
        circleOptions.clickable = false;
        circleOptions.strokePattern = null;
        circleOptions.center = this.center;
        circleOptions.clickable = false;
        circleOptions.strokeColor = ColorUtils.toArgb(this.strokeColor);
        circleOptions.radius = this.radius;
        circleOptions.fillColor = ColorUtils.toArgb(this.fillColor);
        circleOptions.strokePattern = null;
        circleOptions.strokeWidth = this.strokeWidth;
        circleOptions.visible = true;
        circleOptions.zIndex = this.zIndex;
        CircleWrapper circle;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            final MapBinderProxy binderProxy = delegate.binder;
            // The options are written into a request parcel obtained from the proxy and sent with
            // transaction code 35; the reply carries the circle's binder.
            final Parcel request = binderProxy.obtainParcel();
            ParcelUtils.writeParcelable(request, circleOptions);
            final Parcel reply = binderProxy.transact(request, 35);
            final IBinder binder = reply.readStrongBinder();
            int stubFlags = CircleDelegateStub.FLAGS;
            CircleDelegate circleDelegate;
            // A null binder leaves the circle delegate null, and it is still wrapped in a
            // CircleWrapper.
            if (binder == null) {
                circleDelegate = null;
            }
            else {
                // queryLocalInterface returns the in-process implementation when there is one;
                // otherwise calls go through a proxy bound to the same interface name.
                final IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.ICircleDelegate");
                circleDelegate = localInterface instanceof CircleDelegate ? (CircleDelegate) localInterface
                        : new IInterfaceProviderProxy(binder, "com.google.android.gms.maps.model.internal.ICircleDelegate", 3);
            }
            // The reply is recycled only after the binder has been read from it.
            reply.recycle();
            circle = new CircleWrapper(circleDelegate);
        }
        catch (RemoteException ex) {
            CoroutineErrors.rethrow(ex);
            return null;
        }
        // The tag is cleared before the circle is handed to the node together with onCircleAdded.
        circle.setTag(null);
        return new CircleNode(circle, this.onCircleAdded);
    }

}
