/*
 * Rebuilds a ValueParcel from a safe-parcel stream by reading field headers until the object's end
 * and dispatching on the field id. Field 1 is the count, and field 2 is a RequestData read through
 * its own creator. Unknown ids are skipped, and ensureAtEnd checks that reading stopped exactly at
 * the object's end.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import request.RequestData;

/**
 * Reads what ValueParcel.writeToParcel writes: 1 count, 2 RequestData.
 */
public final class ValueParcelCreator implements Parcelable.Creator<ValueParcel> {
    @Override
    public ValueParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int count = 0;
        // Stays null when field 2 was not written.
        RequestData payload = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int field = SafeParcelReader.getFieldId(header);
            if (field == 1) {
                count = SafeParcelReader.readInt(parcel, header);
            } else if (field == 2) {
                payload = SafeParcelReader.createParcelable(parcel, header, RequestData.CREATOR);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ValueParcel(count, payload);
    }

    @Override
    public ValueParcel[] newArray(int size) {
        return new ValueParcel[size];
    }
}
