/*
 * Carries a version and an account name through a Parcel as an int followed by a string, and
 * CREATOR reads them in the same order. TripleValueParcelCreator reads field 3 through this
 * CREATOR, so writeToParcel and createFromParcel must change together.
 */
package request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Payload of a response: its format version and the account name it resolved.
 */
public final class ResponseData implements Parcelable {
    public static final Parcelable.Creator<ResponseData> CREATOR = new Parcelable.Creator<ResponseData>() {
        @Override
        public ResponseData createFromParcel(Parcel parcel) {
            return new ResponseData(parcel.readInt(), parcel.readString());
        }

        @Override
        public ResponseData[] newArray(int size) {
            return new ResponseData[size];
        }
    };
    public final int version;
    public final String accountName;

    public ResponseData(int version, String accountName) {
        this.version = version;
        this.accountName = accountName;
    }

    @Override
    public int describeContents() {
        // 0 means the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(version);
        parcel.writeString(accountName);
    }
}
