package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import common.Utils;

import com.google.android.gms.common.ConnectionResult;

import request.ResponseData;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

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
        int headerStart = Utils.beginObjectHeader(parcel, 20293);
        Utils.writeInt(parcel, 1, this.code);
        Utils.writeParcelable(parcel, 2, this.detail, i);
        Utils.writeParcelable(parcel, 3, this.extra, i);
        Utils.finishObjectHeader(parcel, headerStart);
    }
}
