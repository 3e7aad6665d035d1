package app.parcel;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import common.Utils;

import result.StatusResult;

import safeparcel.SafeParcelableBase;

/**
 * Parcelable result carrying a status code and an optional Intent. Field ids 1 to 3 in
 * writeToParcel must match what ApiResultParcelCreator reads.
 */
public final class ApiResultParcel extends SafeParcelableBase implements StatusResult {
    public static final Parcelable.Creator<ApiResultParcel> CREATOR = new ApiResultParcelCreator();
    public final int version;
    public int statusCode;
    public Intent resultIntent;

    /**
     * Defaults to version 2, code 0 and no Intent, so getStatus gives Status.f.
     */
    public ApiResultParcel() {
        this.version = 2;
        this.statusCode = 0;
        this.resultIntent = null;
    }

    @Override
    public final Status getStatus() {
        // Only code 0 maps to Status.f; every other code, negative included, maps to Status.h.
        return this.statusCode == 0 ? Status.f : Status.h;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = Utils.beginObjectHeader(parcel, 20293);
        Utils.writeInt(parcel, 1, this.version);
        Utils.writeInt(parcel, 2, this.statusCode);
        Utils.writeParcelable(parcel, 3, this.resultIntent, i);
        Utils.finishObjectHeader(parcel, headerStart);
    }
    public ApiResultParcel(int versionParam, int codeParam, Intent intentParam) {
        this.version = versionParam;
        this.statusCode = codeParam;
        this.resultIntent = intentParam;
    }
}
