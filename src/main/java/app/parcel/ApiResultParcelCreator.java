/*
 * Rebuilds an ApiResultParcel from a safe-parcel stream. The object header gives the end position,
 * and each field header read before that position is dispatched by its field id. A field that was
 * not written keeps its default, 0 for the ints and null for the Intent. An unknown id is skipped
 * by the size in its header, so field order and extra fields do not matter.
 */
package app.parcel;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads what ApiResultParcel.writeToParcel writes: 1 version, 2 status code, 3 Intent.
 */
public final class ApiResultParcelCreator implements Parcelable.Creator<ApiResultParcel> {
    @Override
    public ApiResultParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        int code = 0;
        Intent intent = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int field = SafeParcelReader.getFieldId(header);
            if (field == 1) {
                version = SafeParcelReader.readInt(parcel, header);
            } else if (field == 2) {
                code = SafeParcelReader.readInt(parcel, header);
            } else if (field == 3) {
                intent = SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Fails when reading did not stop exactly at the end the object header announced.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ApiResultParcel(version, code, intent);
    }

    @Override
    public ApiResultParcel[] newArray(int size) {
        return new ApiResultParcel[size];
    }
}
