/*
 * Carries a list of strings and a page token as a SafeParcelable Result, written as fields 1 and 2
 * and read back by StringListResultParcelCreator. Success is judged by the token alone, never by
 * the list.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import common.Utils;

import java.util.List;

import com.google.android.gms.common.api.Result;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StringListResultParcel extends AbstractSafeParcelable implements Result {
    public static final Parcelable.Creator<StringListResultParcel> CREATOR = new StringListResultParcelCreator();
    public final List<String> data;
    public final String pageToken;

    public StringListResultParcel(List<String> dataParam, String tokenParam) {
        this.data = dataParam;
        this.pageToken = tokenParam;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        List<String> itemList = this.data;
        // A null list skips field 1 entirely, so a reader finds no field 1 rather than an empty
        // list.
        if (itemList != null) {
            // Field 1 gets its own header, which is opened here and closed right after the strings
            // are written.
            int listIdx = Utils.beginFieldHeader(parcel, 1);
            parcel.writeStringList(itemList);
            SafeParcelWriter.finishObjectHeader(parcel, listIdx);
        }
        // A null token is likewise omitted, because the last argument is false.
        SafeParcelWriter.writeString(parcel, 2, this.pageToken, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    @Override
    public final Status getStatus() {
        // Status depends only on the token: any non-null token, even an empty one, gives RESULT_SUCCESS.
        return this.pageToken != null ? Status.RESULT_SUCCESS : Status.RESULT_CANCELED;
    }
}
