/*
 * Navigation arguments for the info screen. They hold one item id, read from a Bundle under
 * "sorID" with -1 when the key is absent, and equality depends on that id alone.
 */
package app.ui;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

public final class InfoFragmentArgs implements NavArgs {
    public final long sorId;

    public InfoFragmentArgs(long sorID) {
        this.sorId = sorID;
    }

    public InfoFragmentArgs() {
        this.sorId = -1;
    }

    public static final InfoFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Set before any read, so values that need unparcelling load with this app's class loader.
        bundle.setClassLoader(InfoFragmentArgs.class.getClassLoader());

        long sorID = bundle.containsKey("sorID") ? bundle.getLong("sorID") : -1L;
        return new InfoFragmentArgs(sorID);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InfoFragmentArgs)) return false;
        InfoFragmentArgs otherArgs = (InfoFragmentArgs) other;
        return sorId == otherArgs.sorId;
    }

    @Override
    public final int hashCode() {
        long id = sorId;
        // Same folding as Long.hashCode. For the default -1 all 64 bits are set; the xor leaves
        // only the high half set, and the int cast gives 0.
        return (int) (id ^ (id >>> 32));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("InfoFragmentArgs(sorID=");
        sb.append(sorId);
        sb.append(')');
        return sb.toString();
    }
}
