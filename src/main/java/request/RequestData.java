/*
 * Carries a version and an account name through a Parcel, written as an int and then a string.
 * CREATOR reads them back in that same order, and ValueParcelCreator relies on it when it reads
 * field 2. Changing one order without the other breaks reading.
 */
package request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Payload of a request: its format version and the account name it names.
 */
public final class RequestData implements Parcelable {
    public static final Parcelable.Creator<RequestData> CREATOR = new Parcelable.Creator<RequestData>() {
        @Override
        public RequestData createFromParcel(Parcel parcel) {
            return new RequestData(parcel.readInt(), parcel.readString());
        }

        @Override
        public RequestData[] newArray(int size) {
            return new RequestData[size];
        }
    };
    public final int version;
    public final String accountName;

    public RequestData(int version, String accountName) {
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
