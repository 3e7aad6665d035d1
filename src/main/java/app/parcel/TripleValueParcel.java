/*
 * Holds three immutable values and writes them inside one object header, each tagged with its
 * field id. The nested objects are written with the caller's flags passed through.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;

import request.ResponseData;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class TripleValueParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TripleValueParcel> CREATOR = new TripleValueParcelCreator();
    public final int code;
    public final ConnectionResult detail;
    public final ResponseData extra;

    /**
     * Parcelable of a code, a ConnectionResult and a ResponseData. Field ids 1 to 3 in writeToParcel
     * must match TripleValueParcelCreator.
     */
    public TripleValueParcel(int codeParam, ConnectionResult detailParam, ResponseData extraParam) {
        this.extra = extraParam;
        this.code = codeParam;
        this.detail = detailParam;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.code);
        // A null detail or extra is omitted from the parcel because writeNull is false. The flags
        // i are handed on to the nested writeToParcel calls.
        SafeParcelWriter.writeParcelable(parcel, 2, this.detail, i, false);
        SafeParcelWriter.writeParcelable(parcel, 3, this.extra, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
