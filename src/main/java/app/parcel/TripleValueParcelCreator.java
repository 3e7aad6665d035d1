/*
 * Rebuilds a TripleValueParcel from a safe-parcel stream. Headers are read until the end position
 * that validateObjectHeader returns, and each field id picks its reader: an int for the code, and
 * the ConnectionResult and ResponseData creators for the nested values. Missing fields stay 0 or
 * null, and unknown ids are skipped.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import request.ResponseData;

/**
 * Reads what TripleValueParcel.writeToParcel writes: 1 code, 2 ConnectionResult, 3 ResponseData.
 */
public final class TripleValueParcelCreator implements Parcelable.Creator<TripleValueParcel> {
    @Override
    public TripleValueParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int code = 0;
        ConnectionResult detail = null;
        ResponseData extra = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int field = SafeParcelReader.getFieldId(header);
            if (field == 1) {
                code = SafeParcelReader.readInt(parcel, header);
            } else if (field == 2) {
                detail = SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
            } else if (field == 3) {
                // ResponseData.CREATOR reads the version and then the account name, the same order
                // that ResponseData.writeToParcel writes them in.
                extra = SafeParcelReader.createParcelable(parcel, header, ResponseData.CREATOR);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new TripleValueParcel(code, detail, extra);
    }

    @Override
    public TripleValueParcel[] newArray(int size) {
        return new TripleValueParcel[size];
    }
}
