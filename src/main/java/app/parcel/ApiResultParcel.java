/*
 * Wraps a status code and an optional Intent as a SafeParcelable Result. writeToParcel writes them
 * as fields 1 to 3, and ApiResultParcelCreator reads them back. getStatus reduces the code to
 * success or canceled, so callers only learn whether the code was 0.
 */
package app.parcel;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.api.Result;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ApiResultParcel extends AbstractSafeParcelable implements Result {
    public static final Parcelable.Creator<ApiResultParcel> CREATOR = new ApiResultParcelCreator();
    /**
     * Written as field 1; it is final, so only a constructor sets it.
     */
    public final int version;
    public int statusCode;
    public Intent resultIntent;

    /**
     * Defaults to version 2, code 0 and no Intent, so getStatus gives Status.RESULT_SUCCESS.
     */
    public ApiResultParcel() {
        this.version = 2;
        this.statusCode = 0;
        this.resultIntent = null;
    }

    @Override
    public final Status getStatus() {
        // Only code 0 maps to RESULT_SUCCESS; every other code, negative included, to RESULT_CANCELED.
        return this.statusCode == 0 ? Status.RESULT_SUCCESS : Status.RESULT_CANCELED;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.version);
        SafeParcelWriter.writeInt(parcel, 2, this.statusCode);
        // With the last argument false, a null Intent is left out of the parcel instead of being
        // written as an empty field.
        SafeParcelWriter.writeParcelable(parcel, 3, this.resultIntent, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
    /**
     * Stores the three values as given, with no range check on the code.
     */
    public ApiResultParcel(int versionParam, int codeParam, Intent intentParam) {
        this.version = versionParam;
        this.statusCode = codeParam;
        this.resultIntent = intentParam;
    }
}
