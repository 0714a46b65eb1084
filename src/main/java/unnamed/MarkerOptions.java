/*
 * Mutable map marker settings (a LatLng position, texts, icon, anchors, flags, rotation, alpha,
 * elevation, colour, z-index and an info window view) that can be written to a Parcel.
 * writeToParcel writes each field as a numbered entry inside one object scope, opened by
 * Coroutines.beginObject and closed by Coroutines.endObject. The field numbers run from 2 to 21,
 * and 16 is not written.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;

public class MarkerOptions extends ParcelableModel {
    public float anchorU;
    public float anchorV;
    public boolean draggable;
    public boolean visible;
    public String title;
    public String snippet;
    public IconDescriptor icon;
    public float alpha;
    public LatLng position;
    public boolean flat;
    public float rotation;
    public float infoWindowAnchorU;
    public float infoWindowAnchorV;
    public String tag;
    public int color;
    public int infoWindowBackground;
    public float zIndex;
    public View infoWindow;
    public float elevation;
    public static final Parcelable.Creator<MarkerOptions> CREATOR = new ParcelCreator(27);

    public MarkerOptions() {
        super(0);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned scope is handed to endObject after the last field, so every field write has
        // to sit between these two calls.
        int scope = Coroutines.beginObject(parcel, 20293);
        Coroutines.writeParcelable(parcel, 2, this.position, flags);
        Coroutines.writeString(parcel, 3, this.title);
        Coroutines.writeString(parcel, 4, this.snippet);
        IconDescriptor icon = this.icon;
        // A null icon writes a null binder. Otherwise the binder of the icon's remote interface is
        // written.
        Coroutines.writeBinder(parcel, 5, icon == null ? null : icon.remote.asBinder());
        float anchorU = this.anchorU;
        // Each primitive is written as a header with its field number and 4, then the value. Four
        // bytes is what a float or an int takes in a Parcel.
        Coroutines.writeHeader(parcel, 6, 4);
        parcel.writeFloat(anchorU);
        float anchorV = this.anchorV;
        Coroutines.writeHeader(parcel, 7, 4);
        parcel.writeFloat(anchorV);
        boolean draggable = this.draggable;
        Coroutines.writeHeader(parcel, 8, 4);
        // Booleans are written as an int: 1 for true and 0 for false.
        parcel.writeInt(draggable ? 1 : 0);
        boolean visible = this.visible;
        Coroutines.writeHeader(parcel, 9, 4);
        parcel.writeInt(visible ? 1 : 0);
        boolean flat = this.flat;
        Coroutines.writeHeader(parcel, 10, 4);
        parcel.writeInt(flat ? 1 : 0);
        float rotation = this.rotation;
        Coroutines.writeHeader(parcel, 11, 4);
        parcel.writeFloat(rotation);
        float infoWindowAnchorU = this.infoWindowAnchorU;
        Coroutines.writeHeader(parcel, 12, 4);
        parcel.writeFloat(infoWindowAnchorU);
        float infoWindowAnchorV = this.infoWindowAnchorV;
        Coroutines.writeHeader(parcel, 13, 4);
        parcel.writeFloat(infoWindowAnchorV);
        float alpha = this.alpha;
        Coroutines.writeHeader(parcel, 14, 4);
        parcel.writeFloat(alpha);
        float elevation = this.elevation;
        Coroutines.writeHeader(parcel, 15, 4);
        parcel.writeFloat(elevation);
        int color = this.color;
        // No field 16 is written, so colour follows elevation as field 17.
        Coroutines.writeHeader(parcel, 17, 4);
        parcel.writeInt(color);
        // infoWindow is always wrapped, even when it is null, so field 18 is written whatever its
        // value.
        ObjectWrapper objectWrapper = new ObjectWrapper(this.infoWindow);
        Coroutines.writeBinder(parcel, 18, objectWrapper);
        int infoWindowBackground = this.infoWindowBackground;
        Coroutines.writeHeader(parcel, 19, 4);
        parcel.writeInt(infoWindowBackground);
        Coroutines.writeString(parcel, 20, this.tag);
        float zIndex = this.zIndex;
        Coroutines.writeHeader(parcel, 21, 4);
        parcel.writeFloat(zIndex);
        Coroutines.endObject(parcel, scope);
    }
}
