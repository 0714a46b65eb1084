/*
 * Function reference that installs or clears a POI click listener on a map by writing it into a
 * parcel and sending transaction code 80 to the map delegate.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SetOnPoiClickListenerFunction extends FunctionReferenceBase implements Function2 {
   public static final SetOnPoiClickListenerFunction INSTANCE = new SetOnPoiClickListenerFunction(2, MapController.class, "setOnPoiClickListener",
         "setOnPoiClickListener(Lcom/google/android/gms/maps/GoogleMap$OnPoiClickListener;)V", 0);

   public SetOnPoiClickListenerFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity,owner,name,signature,flags);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      MapController map = (MapController) p1;
      PoiClickListener listener = (PoiClickListener) p2;
      map.getClass();
      MapDelegate delegate = map.delegate;
      try {
         // Keeps the RemoteException handler valid for the delegate calls.
         if (false) {
            throw (RemoteException) null;
         }
         // A null listener is sent as a null interface rather than being wrapped.
         if (listener == null) {
            Parcel parcel1 = delegate.obtainData();
            ParcelUtils.writeInterface(parcel1, null);
            delegate.transact(parcel1, 80);
         } else {
            // A non-null listener is wrapped in a stub so it can be written into the parcel as an
            // interface.
            PoiClickListenerStub objectWrapper = new PoiClickListenerStub(listener);
            Parcel parcel1 = delegate.obtainData();
            ParcelUtils.writeInterface(parcel1, objectWrapper);
            delegate.transact(parcel1, 80);
         }
      } catch (RemoteException e) {
         // On a remote failure the exception goes to the handler and null is returned instead of
         // Unit.
         CoroutineErrors.handleRemoteException(e);
         return null;
      }
      return Unit.INSTANCE;
   }
}
