/*
 * Holds a count and a RequestData and writes them as SafeParcel fields 1 and 2 inside one object
 * header. ValueParcelCreator is the matching reader.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import request.RequestData;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ValueParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ValueParcel> CREATOR = new ValueParcelCreator();
    public final int count;
    public final RequestData payload;

    public ValueParcel(int countParam, RequestData payloadParam) {
        this.payload = payloadParam;
        this.count = countParam;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.count);
        // A null payload is left out rather than written, because the last argument is false.
        SafeParcelWriter.writeParcelable(parcel, 2, this.payload, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
