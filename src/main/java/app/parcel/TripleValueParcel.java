package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import common.Utils;

import connection.ConnectionInfo;

import request.ResponseData;

import safeparcel.SafeParcelableBase;

public final class TripleValueParcel extends SafeParcelableBase {
    public static final Parcelable.Creator<TripleValueParcel> CREATOR = new TripleValueParcelCreator();
    public final int code;
    public final ConnectionInfo detail;
    public final ResponseData extra;

    /**
     * Parcelable of a code, a ConnectionInfo and a ResponseData. Field ids 1 to 3 in writeToParcel
     * must match TripleValueParcelCreator.
     */
    public TripleValueParcel(int codeParam, ConnectionInfo detailParam, ResponseData extraParam) {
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
