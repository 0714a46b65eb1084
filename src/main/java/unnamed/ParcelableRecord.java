/*
 * Holds a record of two strings, a status, three longs, a flag, a tag and three payload values,
 * and flattens it into a Parcel as a header-framed object whose fields are tagged by numeric id.
 * It is built either from every value or by copying another record. A copy assigns the same status
 * and payload references rather than duplicating them. Parcels are read back through CREATOR, an
 * IndexedCreator given index 6.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableRecord extends SafeParcelBase {
    public static final Parcelable.Creator<ParcelableRecord> CREATOR = new IndexedCreator(6);
    public String id;
    public String packageName;
    public StatusValue status;
    public long startTime;
    public boolean enabled;
    public String tag;
    public final PayloadValue payload;
    public long expiry;
    public PayloadValue backup;
    public final long stamp;
    public final PayloadValue extra;

    public ParcelableRecord(ParcelableRecord parcelableRecord) {
        super(0);
        // The source is passed to checkNotNull before any of its fields are read.
        UriHandler.checkNotNull(parcelableRecord);
        this.id = parcelableRecord.id;
        this.packageName = parcelableRecord.packageName;
        this.status = parcelableRecord.status;
        this.startTime = parcelableRecord.startTime;
        this.enabled = parcelableRecord.enabled;
        this.tag = parcelableRecord.tag;
        this.payload = parcelableRecord.payload;
        this.expiry = parcelableRecord.expiry;
        this.backup = parcelableRecord.backup;
        this.stamp = parcelableRecord.stamp;
        this.extra = parcelableRecord.extra;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        // Keeps the start position returned for header value 20293 so that finishObjectHeader can
        // close the same header. Ids 2 through 12 each tag one field, so changing an id changes
        // the written layout.
        int headerStart = ListFinder.beginObjectHeader(parcel, 20293);
        ListFinder.writeString(parcel, 2, this.id);
        ListFinder.writeString(parcel, 3, this.packageName);
        ListFinder.writeParcelable(parcel, 4, this.status, i);
        long j = this.startTime;
        // Each primitive gets a header of field id and byte size before its value. That is 8 for
        // each long, as here, and 4 for the boolean, which is written as the int 1 or 0.
        ListFinder.writeHeader(parcel, 5, 8);
        parcel.writeLong(j);
        boolean z = this.enabled;
        ListFinder.writeHeader(parcel, 6, 4);
        parcel.writeInt(z ? 1 : 0);
        ListFinder.writeString(parcel, 7, this.tag);
        ListFinder.writeParcelable(parcel, 8, this.payload, i);
        long j2 = this.expiry;
        ListFinder.writeHeader(parcel, 9, 8);
        parcel.writeLong(j2);
        ListFinder.writeParcelable(parcel, 10, this.backup, i);
        ListFinder.writeHeader(parcel, 11, 8);
        parcel.writeLong(this.stamp);
        ListFinder.writeParcelable(parcel, 12, this.extra, i);
        // Must come after every field, with the position from beginObjectHeader, so that the
        // header spans all the fields written above.
        ListFinder.finishObjectHeader(parcel, headerStart);
    }

    public ParcelableRecord(String str, String str2, StatusValue statusValue, long j, boolean z, String str3, PayloadValue payloadValue, long j2, PayloadValue payloadValue2, long j3, PayloadValue payloadValue3) {
        super(0);
        this.id = str;
        this.packageName = str2;
        this.status = statusValue;
        this.startTime = j;
        this.enabled = z;
        this.tag = str3;
        this.payload = payloadValue;
        this.expiry = j2;
        this.backup = payloadValue2;
        this.stamp = j3;
        this.extra = payloadValue3;
    }
}
