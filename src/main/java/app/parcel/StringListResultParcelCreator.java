/*
 * Rebuilds a StringListResultParcel from a safe-parcel stream. It reads field headers up to the
 * end the object header gives and dispatches on the field id: 1 is the string list and 2 is the
 * page token. A field that was not written leaves its value null, which is how ParcelsTest's empty
 * parcel reads back with both values null.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.List;

/**
 * Reads what StringListResultParcel.writeToParcel writes: 1 string list, 2 page token.
 */
public final class StringListResultParcelCreator implements Parcelable.Creator<StringListResultParcel> {
    @Override
    public StringListResultParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        List<String> data = null;
        String token = null;
        // No field order is assumed, because each header carries its own id and size.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int field = SafeParcelReader.getFieldId(header);
            if (field == 1) {
                data = SafeParcelReader.createStringList(parcel, header);
            } else if (field == 2) {
                token = SafeParcelReader.createString(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new StringListResultParcel(data, token);
    }

    @Override
    public StringListResultParcel[] newArray(int size) {
        return new StringListResultParcel[size];
    }
}
